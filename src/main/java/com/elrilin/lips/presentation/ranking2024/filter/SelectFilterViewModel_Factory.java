/*
 * Creates SelectFilterViewModel for Dagger from one SavedStateHandle provider. The constructor and
 * create() just store the provider. get() pulls a handle from it on every call and passes it to
 * newInstance, which invokes the view model constructor, so each call returns a new view model.
 */
package com.elrilin.lips.presentation.ranking2024.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectFilterViewModel_Factory implements Factory<SelectFilterViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static SelectFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectFilterViewModel_Factory(savedStateHandleProvider);
  }

  @Override
  public SelectFilterViewModel get() {
    // The handle is fetched per call, so whether two view models share a handle depends on how the
    // provider is bound.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectFilterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectFilterViewModel(savedStateHandle);
  }
}

/*
 * Creates AllFilterViewModel for Dagger from a single SavedStateHandle provider. The constructor
 * and create() only store the provider. Each get() reads the provider once and passes the handle
 * to newInstance, which calls the view model constructor, so every call yields a new view model.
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
public final class AllFilterViewModel_Factory implements Factory<AllFilterViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public AllFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static AllFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllFilterViewModel_Factory(savedStateHandleProvider);
  }

  @Override
  public AllFilterViewModel get() {
    // A fresh handle is requested on every call, so two get() calls can receive different handles,
    // depending on how the provider is bound.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AllFilterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AllFilterViewModel(savedStateHandle);
  }
}

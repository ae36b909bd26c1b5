/*
 * Dagger factory that builds SelectScheduleViewModel from a SavedStateHandle. get reads the
 * provider at call time, so each call yields a new view model with whatever handle the provider
 * returns then. newInstance lets a caller pass a handle directly.
 */
package com.elrilin.lips.presentation.post.create.scedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectScheduleViewModel_Factory implements Factory<SelectScheduleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectScheduleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectScheduleViewModel get() {
    // The provider is not read in the constructor, only here, once per view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectScheduleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectScheduleViewModel(savedStateHandle);
  }
}

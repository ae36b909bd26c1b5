/*
 * Builds GenderSelectViewModel instances for Dagger: get() takes a SavedStateHandle from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.elrilin.lips.presentation.search.filter.gender;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenderSelectViewModel_Factory implements Factory<GenderSelectViewModel> {
  /**
   * The provider is kept rather than its value, so the handle is resolved on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GenderSelectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenderSelectViewModel get() {
    // Nothing is cached, so every call returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static so a caller holding a SavedStateHandle can build the view model directly.
   */
  public static GenderSelectViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new GenderSelectViewModel(savedStateHandle);
  }
}

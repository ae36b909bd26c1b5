/*
 * Builds SearchFilterBottomSheetViewModel instances for Dagger: get() takes a SavedStateHandle
 * from the provider and hands it to newInstance, which calls the constructor.
 */
package com.elrilin.lips.presentation.search.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFilterBottomSheetViewModel_Factory implements Factory<SearchFilterBottomSheetViewModel> {
  /**
   * The provider is kept rather than its value, so the handle is resolved anew on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchFilterBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchFilterBottomSheetViewModel get() {
    // Nothing is cached, so every call returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static so callers that already hold a SavedStateHandle can build the view model without a
   * provider.
   */
  public static SearchFilterBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SearchFilterBottomSheetViewModel(savedStateHandle);
  }
}

/*
 * Builds SelectSortConditionBottomSheetViewModel. get() asks the provider for a SavedStateHandle
 * on each call and passes it to newInstance.
 */
package com.elrilin.lips.presentation.search.setting.sort;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectSortConditionBottomSheetViewModel_Factory implements Factory<SelectSortConditionBottomSheetViewModel> {
  /**
   * Declared without a type argument, so get() must cast the provider's result to
   * SavedStateHandle; a value of any other type fails there with ClassCastException.
   */
  private Provider savedStateHandleProvider;

  public SelectSortConditionBottomSheetViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static SelectSortConditionBottomSheetViewModel_Factory create(
      Provider savedStateHandleProvider) {
    return new SelectSortConditionBottomSheetViewModel_Factory(savedStateHandleProvider);
  }

  @Override
  public SelectSortConditionBottomSheetViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Builds the view model directly from a handle that is already at hand, with no provider
   * involved.
   */
  public static SelectSortConditionBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectSortConditionBottomSheetViewModel(savedStateHandle);
  }
}

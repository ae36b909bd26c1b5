/*
 * Dagger factory for the bottom sheet view model: it holds a SavedStateHandle provider and builds
 * a new view model from it on each get() call.
 */
package com.elrilin.lips.presentation.product.element;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductElementDetailBottomSheetViewModel_Factory implements Factory<ProductElementDetailBottomSheetViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductElementDetailBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static ProductElementDetailBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductElementDetailBottomSheetViewModel_Factory(savedStateHandleProvider);
  }

  @Override
  public ProductElementDetailBottomSheetViewModel get() {
    // Asks the provider for a handle on each call, so every view model this factory returns is a
    // new instance.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static constructor path that callers can use without a provider, passing the handle in
   * directly.
   */
  public static ProductElementDetailBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new ProductElementDetailBottomSheetViewModel(savedStateHandle);
  }
}

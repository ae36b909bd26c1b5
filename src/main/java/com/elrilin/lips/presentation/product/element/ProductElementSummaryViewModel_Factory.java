/*
 * Builds ProductElementSummaryViewModel instances: get pulls a fresh SavedStateHandle from the
 * stored provider on each call and hands it to newInstance. newInstance only calls the constructor
 * and can be used directly when a handle is already at hand.
 */
package com.elrilin.lips.presentation.product.element;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductElementSummaryViewModel_Factory implements Factory<ProductElementSummaryViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  public ProductElementSummaryViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public ProductElementSummaryViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static ProductElementSummaryViewModel newInstance(SavedStateHandle handle) {
    return new ProductElementSummaryViewModel(handle);
  }
}

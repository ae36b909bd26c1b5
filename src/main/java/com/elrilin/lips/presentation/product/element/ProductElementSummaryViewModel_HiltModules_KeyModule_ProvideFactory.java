/*
 * Supplies the key-set entry for ProductElementSummaryViewModel: get boxes the result of the
 * static provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.elrilin.lips.presentation.product.element;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductElementSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProductElementSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds a single shared factory, which the JVM creates the first time InstanceHolder is
   * accessed.
   */
  private static final class InstanceHolder {
    private static final ProductElementSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductElementSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

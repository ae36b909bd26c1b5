/*
 * Dagger factory for KeyModule's key set entry; each get() delegates to KeyModule.provide, which
 * always yields true.
 */
package com.elrilin.lips.presentation.product.element;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductElementDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static boolean provide() {
    return ProductElementDetailBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when the holder class is first used, and does so
   * once.
   */
  private static final class InstanceHolder {
    static final ProductElementDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductElementDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

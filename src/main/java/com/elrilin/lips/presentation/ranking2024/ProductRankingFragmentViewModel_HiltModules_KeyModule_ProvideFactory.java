/*
 * Dagger factory for KeyModule's key set entry; get() boxes the result of KeyModule.provide, which
 * is always true.
 */
package com.elrilin.lips.presentation.ranking2024;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductRankingFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProductRankingFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single INSTANCE is built when the holder class first initializes.
   */
  private static final class InstanceHolder {
    static final ProductRankingFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductRankingFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

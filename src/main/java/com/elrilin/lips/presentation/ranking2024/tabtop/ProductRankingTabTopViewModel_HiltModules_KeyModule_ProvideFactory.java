/*
 * Dagger factory that exposes KeyModule.provide as a Boolean. get boxes the result of the static
 * provide, which only delegates to the module and so always yields true.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductRankingTabTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true that provide returns.
    return provide();
  }

  public static boolean provide() {
    return ProductRankingTabTopViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when INSTANCE is first accessed, so the single shared
   * factory is created lazily without locking.
   */
  private static final class InstanceHolder {
    static final ProductRankingTabTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductRankingTabTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

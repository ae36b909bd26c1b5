/*
 * Exposes KeyModule.provide() as a Factory<Boolean> so the key-set entry for
 * CategoryRankingViewModel can be resolved by the component.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide(), which returns true every time. The value is boxed on
    // return.
    return provide();
  }

  /**
   * Calls straight into KeyModule, so changing the value there changes what this factory returns.
   */
  public static boolean provide() {
    return CategoryRankingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CategoryRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

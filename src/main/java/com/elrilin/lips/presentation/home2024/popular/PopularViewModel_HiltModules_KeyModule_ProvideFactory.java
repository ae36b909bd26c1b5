/*
 * Dagger factory for PopularViewModel's key-set marker. get boxes the boolean that
 * KeyModule.provide returns, and the static provide forwards there without an instance.
 */
package com.elrilin.lips.presentation.home2024.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PopularViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to a Boolean here.
    return provide();
  }

  public static boolean provide() {
    return PopularViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Shared instance that is created only when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final PopularViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

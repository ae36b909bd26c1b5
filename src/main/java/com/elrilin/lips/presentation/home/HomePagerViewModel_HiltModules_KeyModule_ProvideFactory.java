/*
 * Supplies HomePagerViewModel's key-set entry by delegating to KeyModule.provide, so get() always
 * returns a boxed true.
 */
package com.elrilin.lips.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomePagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return HomePagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one stateless shared instance, created when this holder class is first initialised.
   */
  private static final class InstanceHolder {
    static final HomePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's key-set entry as a Dagger Factory; get() and the static provide() both return
 * KeyModule.provide()'s value.
 */
package com.elrilin.lips.presentation.search.filter.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GenderSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return GenderSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final GenderSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenderSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

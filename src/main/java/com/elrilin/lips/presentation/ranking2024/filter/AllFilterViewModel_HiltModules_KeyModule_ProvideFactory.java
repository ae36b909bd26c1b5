/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the key-set entry for AllFilterViewModel can
 * be supplied by the component.
 */
package com.elrilin.lips.presentation.ranking2024.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the result of the static provide(), which returns true every time.
    return provide();
  }

  public static boolean provide() {
    return AllFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AllFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

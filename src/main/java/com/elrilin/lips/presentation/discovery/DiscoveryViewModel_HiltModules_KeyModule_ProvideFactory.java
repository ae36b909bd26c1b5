/*
 * Supplies the Boolean key-set entry for DiscoveryViewModel. get() boxes the result of the static
 * provide method, which in turn calls KeyModule.provide, so every call returns true.
 */
package com.elrilin.lips.presentation.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to match Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return DiscoveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

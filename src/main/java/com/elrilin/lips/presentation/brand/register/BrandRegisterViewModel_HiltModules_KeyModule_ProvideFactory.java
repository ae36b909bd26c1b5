/*
 * Supplies the Boolean for KeyModule's key-set entry. get boxes the result of the static provide,
 * which forwards to KeyModule.provide and so is always true.
 */
package com.elrilin.lips.presentation.brand.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrandRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BrandRegisterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The factory has no fields, so one instance, created when InstanceHolder is first loaded, can
     * be shared.
     */
    static final BrandRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for KeyModule's constant key-set entry. It has no dependencies or state, so get
 * only boxes the boolean from the static provide method, which delegates to KeyModule.
 */
package com.elrilin.lips.presentation.deactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeactivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DeactivationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's INSTANCE is created when the holder class is first accessed, giving one shared
  // stateless factory.
  private static final class InstanceHolder {
    static final DeactivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

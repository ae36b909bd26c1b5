/*
 * Dagger factory for the key set entry of UnlinkUserAuthViewModel. get() and provide() both
 * forward to KeyModule.provide(), so every call yields true.
 */
package com.elrilin.lips.presentation.unlinkuserauth;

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
public final class UnlinkUserAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return UnlinkUserAuthViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared instance, which the JVM builds when this holder class is first initialized.
  private static final class InstanceHolder {
    static final UnlinkUserAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlinkUserAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies RegistrationViewModel's key-set entry by forwarding to KeyModule.provide, so the
 * factory and the module cannot disagree on the value.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RegistrationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so one shared instance is enough; the JVM builds it the first time
   * this nested class is used.
   */
  private static final class InstanceHolder {
    static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

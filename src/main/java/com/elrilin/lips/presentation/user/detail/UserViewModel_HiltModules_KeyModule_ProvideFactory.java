/*
 * Supplies the Boolean value of the key-set map entry by delegating to KeyModule.provide, so get
 * returns true on every call.
 */
package com.elrilin.lips.presentation.user.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static form for callers that need the primitive value without a factory instance; it adds
   * nothing beyond the delegation.
   */
  public static boolean provide() {
    return UserViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Factory for KeyModule's key-set entry of OnboardingSuggestUsersViewModel. get() delegates
 * through the static provide() to KeyModule.provide, so it always yields true.
 */
package com.elrilin.lips.presentation.onboarding.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingSuggestUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return OnboardingSuggestUsersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OnboardingSuggestUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSuggestUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

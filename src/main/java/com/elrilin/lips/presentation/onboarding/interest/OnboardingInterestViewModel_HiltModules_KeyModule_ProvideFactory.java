/*
 * Supplies KeyModule's marker value. get boxes the result of the static provide, which delegates
 * to the module method and therefore always yields true.
 */
package com.elrilin.lips.presentation.onboarding.interest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingInterestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OnboardingInterestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final OnboardingInterestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingInterestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the KeyModule entry: get boxes the boolean from provide, which forwards to
 * KeyModule.provide. Its qualifier metadata names HiltViewModelMap.KeySet, like that method.
 */
package com.elrilin.lips.presentation.onboarding.brands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class OnboardingBrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OnboardingBrandsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created only when InstanceHolder is first loaded.
     */
    static final OnboardingBrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingBrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the KeyModule entry: get boxes the boolean from provide, which just forwards
 * to KeyModule.provide. The qualifier metadata names HiltViewModelMap.KeySet, matching the
 * qualifier on that method.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class OnboardingAffinityCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OnboardingAffinityCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the single instance is created only when InstanceHolder is first loaded.
     */
    static final OnboardingAffinityCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingAffinityCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the true marker for BannersUseCaseViewModel in Hilt's view-model key set. It calls the
 * key module's static provide method, so the value is defined in a single place.
 */
package com.elrilin.lips.presentation.viewmodel.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BannersUseCaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean result is boxed here because Factory<Boolean> must return an object.
    return provide();
  }

  public static boolean provide() {
    return BannersUseCaseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BannersUseCaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannersUseCaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

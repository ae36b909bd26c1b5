/*
 * Factory for the Boolean that KeyModule contributes to the view model key set; get and the static
 * provide both delegate to KeyModule.provide, so each returns true.
 */
package com.elrilin.lips.presentation.comparefoundation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CompareFoundationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CompareFoundationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one stateless instance, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final CompareFoundationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompareFoundationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Factory for the KeyModule entry. get boxes the constant returned by KeyModule.provide, so every
 * key-set value it produces is true.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterUserFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Static form that lets callers skip creating a factory instance; it only forwards to
  // KeyModule.provide and adds no logic of its own.
  public static boolean provide() {
    return RegisterUserFeatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegisterUserFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterUserFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

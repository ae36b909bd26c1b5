/*
 * Factory for KeyModule's key-set entry: get boxes the result of provide, which delegates to the
 * module method, so every call returns true.
 */
package com.elrilin.lips.presentation.instagram.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  public static boolean provide() {
    return InstagramMediaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization builds INSTANCE only when InstanceHolder is first touched.
   */
  private static final class InstanceHolder {
    private static final InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

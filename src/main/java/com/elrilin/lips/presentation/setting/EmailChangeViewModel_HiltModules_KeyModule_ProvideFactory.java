/*
 * Supplies the key-set entry for EmailChangeViewModel as a Dagger factory. It delegates to
 * KeyModule.provide.
 */
package com.elrilin.lips.presentation.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return EmailChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates the single stateless instance only when the holder class is first
   * touched.
   */
  private static final class InstanceHolder {
    static final EmailChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

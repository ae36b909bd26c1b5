/*
 * Dagger factory for KeyModule's key-set entry; get() boxes the constant true returned by
 * KeyModule.provide().
 */
package com.elrilin.lips.presentation.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return InitialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the class loads, and the shared factory is built, only on the first access to
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final InitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

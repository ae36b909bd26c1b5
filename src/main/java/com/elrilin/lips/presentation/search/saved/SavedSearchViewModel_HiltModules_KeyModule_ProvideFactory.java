/*
 * Provides KeyModule's key-set entry value through a Boolean factory.
 */
package com.elrilin.lips.presentation.search.saved;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true from provide(), so the result is always Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return SavedSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    static final SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

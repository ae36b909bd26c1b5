/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * KeyModule.provide, so every value returned is true. The nested holder keeps one stateless
 * instance, created when the holder class is first initialized.
 */
package com.elrilin.lips.presentation.post.create.scedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide so it can satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return SelectScheduleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

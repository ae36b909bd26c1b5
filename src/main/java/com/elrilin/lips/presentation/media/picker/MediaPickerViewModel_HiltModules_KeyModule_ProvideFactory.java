/*
 * Factory for KeyModule's key-set entry. get() boxes the result of provide(), which delegates to
 * KeyModule.provide(), so every call yields true.
 */
package com.elrilin.lips.presentation.media.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MediaPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds a single instance in a nested class, so it is created only when the holder is first
   * accessed.
   */
  private static final class InstanceHolder {
    static final MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

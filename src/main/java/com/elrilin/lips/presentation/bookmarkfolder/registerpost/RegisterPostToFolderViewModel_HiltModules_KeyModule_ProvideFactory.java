/*
 * Supplies KeyModule's marker value. get boxes the result of the static provide, which delegates
 * to KeyModule.provide, so every call yields true.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPostToFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Static so the value can be read without creating a factory instance.
  public static boolean provide() {
    return RegisterPostToFolderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegisterPostToFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPostToFolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry for RegisterItemToFolderViewModel as a Dagger factory: get() boxes
 * the boolean from provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RegisterItemToFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive result means each call returns Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return RegisterItemToFolderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegisterItemToFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterItemToFolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

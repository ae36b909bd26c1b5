/*
 * Supplies the key-set entry for FolderListViewModel as a Dagger factory: get() boxes the boolean
 * from provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FolderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive result means each call returns Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return FolderListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FolderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FolderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean marker for the view model key set by delegating to KeyModule.provide, so
 * this factory and the module always yield the same constant.
 */
package com.elrilin.lips.presentation.clipfolder.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClipFolderCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive result is boxed to Boolean to fit the Factory<Boolean> contract.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClipFolderCreateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ClipFolderCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClipFolderCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

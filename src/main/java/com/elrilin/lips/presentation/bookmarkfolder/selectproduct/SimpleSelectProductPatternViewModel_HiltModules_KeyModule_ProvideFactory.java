/*
 * Dagger factory for KeyModule's key set entry; provide delegates to KeyModule.provide, so it
 * always yields true.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SimpleSelectProductPatternViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static boolean provide() {
    return SimpleSelectProductPatternViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SimpleSelectProductPatternViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleSelectProductPatternViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

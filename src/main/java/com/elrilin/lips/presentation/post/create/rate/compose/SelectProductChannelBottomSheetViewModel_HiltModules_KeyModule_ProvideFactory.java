/*
 * Dagger factory for the KeyModule entry: get boxes the true from provide, which defers to
 * SelectProductChannelBottomSheetViewModel_HiltModules.KeyModule.provide, so the ViewModel's class
 * appears in the key set.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectProductChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SelectProductChannelBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The factory has no fields, so a single instance held in a lazily loaded nested class is
     * enough.
     */
    static final SelectProductChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProductChannelBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

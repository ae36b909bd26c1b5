/*
 * Turns KeyModule's key-set entry into a Factory: get() boxes the result of provide(), which
 * defers to KeyModule.provide() and so always yields true.
 */
package com.elrilin.lips.presentation.search.setting.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectSortConditionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SelectSortConditionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the single instance is built when InstanceHolder is first accessed, and JVM
     * class initialisation makes that thread-safe.
     */
    static final SelectSortConditionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSortConditionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry for BundledPurchaseListViewModel: get boxes the boolean from provide,
 * which returns whatever KeyModule.provide returns, and that is always true.
 */
package com.elrilin.lips.presentation.viewmodel.commerce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BundledPurchaseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BundledPurchaseListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when InstanceHolder is first initialized, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final BundledPurchaseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BundledPurchaseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

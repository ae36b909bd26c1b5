/*
 * Exposes the key module's provide method as a Boolean factory for the view model key set. Both
 * get and provide return true by delegating to KeyModule.provide.
 */
package com.elrilin.lips.feature.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BarcodeScannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single instance is created lazily, since the factory keeps no state.
   */
  private static final class InstanceHolder {
    static final BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

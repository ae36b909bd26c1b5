/*
 * Supplies ProductCreateViewModel's key-set entry as a Boolean factory; get and provide both
 * delegate to KeyModule.provide, so every call yields true.
 */
package com.elrilin.lips.presentation.view.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes provide's primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return ProductCreateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

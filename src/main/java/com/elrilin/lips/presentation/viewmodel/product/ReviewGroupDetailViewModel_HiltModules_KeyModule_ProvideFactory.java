/*
 * Supplies the Boolean entry of the key module, qualified as HiltViewModelMap.KeySet; get() and
 * the static provide() both delegate to KeyModule.provide, so each call returns true.
 */
package com.elrilin.lips.presentation.viewmodel.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewGroupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return ReviewGroupDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReviewGroupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewGroupDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Turns KeyModule.provide() into a Factory<Boolean> for the KeySet entry; get() boxes the static
 * result, which is always true.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BrandViewModel_HiltModules.KeyModule.provide();
  }

  // The single shared instance lives here and is built only when the JVM first initializes this
  // nested class.
  private static final class InstanceHolder {
    static final BrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for ProductViewModel's KeyModule entry, qualified with HiltViewModelMap.KeySet.
 * It keeps no state and needs no providers, so one shared instance is enough.
 */
package com.elrilin.lips.presentation.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Boolean key binding; get() and provide() both return KeyModule.provide(), which is always
 * true.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProductViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom creates INSTANCE only when this nested class is first used, and JVM class
  // initialisation guarantees that happens exactly once, even across threads.
  private static final class InstanceHolder {
    static final ProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

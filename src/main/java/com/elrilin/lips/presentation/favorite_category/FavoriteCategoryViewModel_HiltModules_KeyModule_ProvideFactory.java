/*
 * Supplies the KeySet boolean for FavoriteCategoryViewModel. get boxes the result of the static
 * provide, which defers to KeyModule.provide and so always yields true.
 */
package com.elrilin.lips.presentation.favorite_category;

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
public final class FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {

    return FavoriteCategoryViewModel_HiltModules.KeyModule.provide();
  }

  // Holds a shared factory instance, built when this holder class is first initialized rather than
  // when the outer class loads.
  private static final class InstanceHolder {
    static final FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

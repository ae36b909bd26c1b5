/*
 * Factory for the key-set entry. get boxes the result of the static provide, which forwards to
 * KeyModule.provide and so always returns true.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectProductPatternViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SelectProductPatternViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single shared INSTANCE is created only when this nested class is first
  // loaded.
  private static final class InstanceHolder {
    static final SelectProductPatternViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProductPatternViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

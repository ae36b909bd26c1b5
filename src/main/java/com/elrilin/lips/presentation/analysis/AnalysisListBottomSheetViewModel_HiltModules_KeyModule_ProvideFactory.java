/*
 * Dagger factory for the KeyModule provide method. The qualifier ties the Boolean it returns to
 * Hilt's ViewModel key set, and get boxes the value that KeyModule.provide returns.
 */
package com.elrilin.lips.presentation.analysis;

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
public final class AnalysisListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AnalysisListBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder idiom: the shared factory is created only on first load of this nested class.
  private static final class InstanceHolder {
    static final AnalysisListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalysisListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

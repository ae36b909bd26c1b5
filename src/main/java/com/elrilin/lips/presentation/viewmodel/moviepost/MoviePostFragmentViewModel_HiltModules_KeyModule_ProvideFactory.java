/*
 * Supplies the key-set entry for MoviePostFragmentViewModel: get boxes the boolean from provide,
 * which forwards KeyModule.provide, and that is always true.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoviePostFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MoviePostFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, and class
   * initialization guarantees this happens once.
   */
  private static final class InstanceHolder {
    static final MoviePostFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviePostFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

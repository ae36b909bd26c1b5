/*
 * Provides KeyModule's key-set entry value through a Boolean factory.
 */
package com.elrilin.lips.presentation.search.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchRecommendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide(), so the result is always Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return SearchRecommendViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: INSTANCE is created when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    static final SearchRecommendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRecommendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

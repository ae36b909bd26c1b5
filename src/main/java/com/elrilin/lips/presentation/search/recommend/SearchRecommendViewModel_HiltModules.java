package com.elrilin.lips.presentation.search.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchRecommendViewModel.class
)
public final class SearchRecommendViewModel_HiltModules {
  /**
   * Empty module installed in ActivityRetainedComponent.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. KeyModule_ProvideFactory forwards this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.search.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule declares nothing and KeyModule only returns true. Both are installed in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = SearchFilterBottomSheetViewModel.class
)
public final class SearchFilterBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. No input changes the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}

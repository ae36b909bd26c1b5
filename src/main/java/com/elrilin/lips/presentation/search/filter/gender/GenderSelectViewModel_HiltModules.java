package com.elrilin.lips.presentation.search.filter.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule declares nothing and KeyModule only returns true. Both are installed in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = GenderSelectViewModel.class
)
public final class GenderSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true, whatever the call site.
     */
    public static boolean provide() {
      return true;
    }
  }
}

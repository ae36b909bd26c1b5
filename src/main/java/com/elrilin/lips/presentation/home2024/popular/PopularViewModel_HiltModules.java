package com.elrilin.lips.presentation.home2024.popular;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two modules tied to PopularViewModel, matched to it by the LazyMapKey class names.
 */
@OriginatingElement(
    topLevelClass = PopularViewModel.class
)
public final class PopularViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The value carries nothing beyond the entry existing.
     */
    public static boolean provide() {
      return true;
    }
  }
}

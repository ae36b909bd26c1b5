package com.elrilin.lips.presentation.home2024;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two modules tied to HomePagerViewModel. The LazyMapKey classes carrying its class name
 * match them to it.
 */
@OriginatingElement(
    topLevelClass = HomePagerViewModel.class
)
public final class HomePagerViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The value says nothing beyond the entry existing.
     */
    public static boolean provide() {
      return true;
    }
  }
}

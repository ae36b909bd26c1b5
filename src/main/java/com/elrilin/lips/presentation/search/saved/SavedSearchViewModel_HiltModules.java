package com.elrilin.lips.presentation.search.saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SavedSearchViewModel.class
)
public final class SavedSearchViewModel_HiltModules {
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
     * Always true. KeyModule_ProvideFactory forwards it unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}

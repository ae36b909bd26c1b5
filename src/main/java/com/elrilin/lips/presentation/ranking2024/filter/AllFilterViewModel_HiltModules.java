package com.elrilin.lips.presentation.ranking2024.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule goes in ViewModelComponent and KeyModule in ActivityRetainedComponent, both for
 * AllFilterViewModel.
 */
@OriginatingElement(
    topLevelClass = AllFilterViewModel.class
)
public final class AllFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}

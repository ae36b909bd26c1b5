package com.elrilin.lips.presentation.home2024.trend;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TrendViewModel.class
)
public final class TrendViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true; the key factory returns this value.
     */
    public static boolean isEnabled() {
      return true;
    }
  }

}

package com.elrilin.lips.presentation.initial;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InitialViewModel.class
)
public final class InitialViewModel_HiltModules {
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

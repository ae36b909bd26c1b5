package com.elrilin.lips.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Always returns true; the matching KeyModule_ProvideFactory passes this value straight through.
 */
@OriginatingElement(
    topLevelClass = TabsViewModel.class
)
public final class TabsViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

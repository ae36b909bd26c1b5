package com.elrilin.lips.presentation.comparefoundation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompareFoundationViewModel.class
)
public final class CompareFoundationViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true. Only the binding's presence under the view model key matters, not its
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}

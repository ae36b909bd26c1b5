package com.elrilin.lips.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProductCreateViewModel_HiltModules {
  /**
   * Empty module that adds no bindings of its own.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true; ProvideFactory forwards this value unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BrandViewModel.class
)
public final class BrandViewModel_HiltModules {
  /**
   * Installed per view model scope and currently contributes no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key, not this value, identifies the view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RegisterUserFeatureViewModel.class
)
public final class RegisterUserFeatureViewModel_HiltModules {
  /**
   * This module is intentionally empty. It is still installed in ViewModelComponent, keyed to this
   * view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. Only the entry's presence under the view model's key carries
     * meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}

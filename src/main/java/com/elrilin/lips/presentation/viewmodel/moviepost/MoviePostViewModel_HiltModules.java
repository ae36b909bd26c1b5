package com.elrilin.lips.presentation.viewmodel.moviepost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MoviePostViewModel.class
)
public final class MoviePostViewModel_HiltModules {
  /**
   * This module declares no bindings; it only states its installation in
   * ActivityRetainedComponent.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; nothing here can mark the ViewModel as disabled.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CommentsViewModel.class
)
public final class CommentsViewModel_HiltModules {
  /**
   * Installed per view model scope and holds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the value only marks the view model under its key.
     */
    public static boolean provide() {
      return true;
    }
  }
}

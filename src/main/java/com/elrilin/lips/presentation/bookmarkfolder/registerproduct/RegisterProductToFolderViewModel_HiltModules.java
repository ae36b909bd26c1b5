package com.elrilin.lips.presentation.bookmarkfolder.registerproduct;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RegisterProductToFolderViewModel.class
)
public final class RegisterProductToFolderViewModel_HiltModules {
  /**
   * Installed in the retained component but declares no bindings of its own.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value only marks this view model's key as registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two modules that register RegisterItemToFolderViewModel.
 */
@OriginatingElement(
    topLevelClass = RegisterItemToFolderViewModel.class
)
public final class RegisterItemToFolderViewModel_HiltModules {
  /**
   * This module sits in the view-model component and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Always returns true, whatever the input.
      return true;
    }
  }
}

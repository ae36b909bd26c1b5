package com.elrilin.lips.presentation.bookmarkfolder.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two modules that register FolderListViewModel, which is named here as their top-level
 * class.
 */
@OriginatingElement(
    topLevelClass = FolderListViewModel.class
)
public final class FolderListViewModel_HiltModules {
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
    /**
     * Always returns true, whatever the input.
     */
    public static boolean provide() {
      return true;
    }
  }
}

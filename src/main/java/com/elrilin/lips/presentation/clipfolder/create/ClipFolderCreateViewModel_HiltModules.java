package com.elrilin.lips.presentation.clipfolder.create;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClipFolderCreateViewModel.class
)
public final class ClipFolderCreateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The value only registers this view model's key in the activity-retained
     * component.
     */
    public static boolean provide() {
      return true;
    }
  }
}

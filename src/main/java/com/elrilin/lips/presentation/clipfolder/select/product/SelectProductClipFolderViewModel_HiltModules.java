package com.elrilin.lips.presentation.clipfolder.select.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * KeyModule is installed in the activity-retained component and BindsModule in the view-model
 * component. BindsModule declares no bindings here.
 */
@OriginatingElement(
    topLevelClass = SelectProductClipFolderViewModel.class
)
public final class SelectProductClipFolderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the result depends on no input.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

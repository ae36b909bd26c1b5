package com.elrilin.lips.presentation.user.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the modules keyed to SortClipFoldersViewModel; BindsModule declares no bindings and
 * KeyModule only provides true.
 */
@OriginatingElement(
    topLevelClass = SortClipFoldersViewModel.class
)
public final class SortClipFoldersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

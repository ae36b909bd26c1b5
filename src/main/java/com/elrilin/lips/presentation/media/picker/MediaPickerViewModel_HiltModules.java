package com.elrilin.lips.presentation.media.picker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MediaPickerViewModel.class
)
public final class MediaPickerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true. It is the key's presence that registers MediaPickerViewModel with
     * the view-model factory.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.user.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules that register UserViewModel in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The binding only has to exist under the view model's key, so the value carries
     * no setting.
     */
    public static boolean provide() {
      return true;
    }
  }
}

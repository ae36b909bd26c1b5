package com.elrilin.lips.presentation.user.edit.occupation.selectyear;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs an empty binds module in the view model component with a key module in the
 * activity-retained component.
 */
@OriginatingElement(
    topLevelClass = SelectYearsOfExperienceViewModel.class
)
public final class SelectYearsOfExperienceViewModel_HiltModules {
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

package com.elrilin.lips.presentation.user.movie;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The binds module is empty; the key module sits in the activity-retained component and its
 * provide always returns true.
 */
@OriginatingElement(
    topLevelClass = UserGridMovieViewModel.class
)
public final class UserGridMovieViewModel_HiltModules {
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

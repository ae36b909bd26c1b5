package com.elrilin.lips.presentation.unlinkuserauth;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs the modules keyed to UnlinkUserAuthViewModel; BindsModule declares no bindings and
 * KeyModule only provides true.
 */
@OriginatingElement(
    topLevelClass = UnlinkUserAuthViewModel.class
)
public final class UnlinkUserAuthViewModel_HiltModules {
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

package com.elrilin.lips.presentation.discovery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DiscoveryViewModel.class
)
public final class DiscoveryViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
  }

  /**
   * This sits in ActivityRetainedComponent while BindsModule sits in ViewModelComponent.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provide() {
      // This always returns true. The entry's key is the class-name string in the LazyMapKey
      // classes.
      return true;
    }
  }
}

/*
 * Registers InitialViewModel with Hilt's ViewModel lookup through two map bindings keyed by its
 * class. BindsModule, in the ViewModel component, maps the key to the instance Dagger constructs.
 * KeyModule, in the activity-retained component, adds the same key with the value true to the key
 * set, marking the class as injectable.
 */
package com.elrilin.lips.presentation.initial;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InitialViewModel.class
)
public final class InitialViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InitialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InitialViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InitialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

}

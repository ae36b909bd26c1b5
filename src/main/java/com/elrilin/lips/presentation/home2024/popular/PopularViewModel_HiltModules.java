/*
 * Two Dagger modules register PopularViewModel with Hilt's view model lookup, and both use the
 * class as a LazyClassKey.
 */
package com.elrilin.lips.presentation.home2024.popular;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PopularViewModel.class
)
public final class PopularViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the injected PopularViewModel to the view model component's ViewModel map, where Hilt's
     * factory looks it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PopularViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PopularViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PopularViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks presence. Its entry in the activity-retained key set tells Hilt
      // that this class is one of its view models.
      return true;
    }
  }
}

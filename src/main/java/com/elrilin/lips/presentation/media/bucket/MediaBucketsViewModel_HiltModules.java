/*
 * Registers MediaBucketsViewModel with Hilt through two modules. BindsModule puts the view model
 * into the map the view-model component draws from. KeyModule adds its class key to the key set
 * held at activity-retained scope.
 */
package com.elrilin.lips.presentation.media.bucket;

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
    topLevelClass = MediaBucketsViewModel.class
)
public final class MediaBucketsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry keyed lazily by its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaBucketsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaBucketsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MediaBucketsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the true value marks this class as present in the key set.
      return true;
    }
  }
}

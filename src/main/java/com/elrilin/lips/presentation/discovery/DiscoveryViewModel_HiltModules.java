/*
 * Registers DiscoveryViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into the view model component's map, under a lazy class key. KeyModule puts the same
 * key into a key set in the activity-retained component, which marks the class as eligible for
 * creation through that map.
 */
package com.elrilin.lips.presentation.discovery;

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
    topLevelClass = DiscoveryViewModel.class
)
public final class DiscoveryViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is relevant; the value true is just a placeholder for
      // it.
      return true;
    }
  }
}

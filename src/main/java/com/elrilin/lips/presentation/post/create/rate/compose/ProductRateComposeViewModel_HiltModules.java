/*
 * Registers ProductRateComposeViewModel with Hilt's ViewModel support in two parts. BindsModule
 * adds the ViewModel to the ViewModel component's map, keyed by its class. KeyModule adds the same
 * class key to the activity-retained key set, which lets the Hilt factory know this class can be
 * injected.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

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
    topLevelClass = ProductRateComposeViewModel.class
)
public final class ProductRateComposeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductRateComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductRateComposeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductRateComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the true value is a marker.
      return true;
    }
  }
}

/*
 * Registers BrandsViewModel with Hilt's view model maps through two Dagger modules keyed lazily by
 * the class. KeyModule, in ActivityRetainedComponent, marks the class in the key set. BindsModule,
 * in ViewModelComponent, exposes the instance as a ViewModel map entry.
 */
package com.elrilin.lips.presentation.brand;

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
    topLevelClass = BrandsViewModel.class
)
public final class BrandsViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(BrandsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean is a marker.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the concrete BrandsViewModel binding to the ViewModel type under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BrandsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrandsViewModel vm);
  }
}

/*
 * Registers CompareFoundationViewModel with Hilt in two places. KeyModule, in the
 * activity-retained component, adds the class to the HiltViewModelMap key set; BindsModule, in the
 * view model component, binds the concrete view model as a ViewModel under the same class key.
 */
package com.elrilin.lips.presentation.comparefoundation;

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
    topLevelClass = CompareFoundationViewModel.class
)
public final class CompareFoundationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CompareFoundationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no data; only the map key matters, marking the class as present in
      // the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CompareFoundationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompareFoundationViewModel vm);
  }
}

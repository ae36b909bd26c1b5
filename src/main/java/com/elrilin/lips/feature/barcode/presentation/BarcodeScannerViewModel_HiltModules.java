/*
 * Registers BarcodeScannerViewModel with Hilt's view model support through two modules, both keyed
 * by the view model's class.
 */
package com.elrilin.lips.feature.barcode.presentation;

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
    topLevelClass = BarcodeScannerViewModel.class
)
public final class BarcodeScannerViewModel_HiltModules {
  /**
   * Installed in the view model component, this module binds the concrete view model into the map
   * of ViewModel values so it can be created by its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BarcodeScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BarcodeScannerViewModel vm);
  }

  /**
   * Installed in the activity-retained component, this module contributes the same class key to
   * the key set, which records which view models have bindings. The boolean value is always true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BarcodeScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

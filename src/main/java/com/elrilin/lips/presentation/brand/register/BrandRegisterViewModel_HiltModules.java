/*
 * Registers BrandRegisterViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class, under a lazy class key, to the key set of the activity-retained component. BindsModule
 * maps that same key to the view model in the view model component, so it can be created there on
 * request.
 */
package com.elrilin.lips.presentation.brand.register;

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

@OriginatingElement(topLevelClass = BrandRegisterViewModel.class)
public final class BrandRegisterViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent; provide always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrandRegisterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds BrandRegisterViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrandRegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrandRegisterViewModel vm);
  }
}

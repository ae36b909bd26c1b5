/*
 * Registers BrandViewModel with Hilt under a single class key. BindsModule, in ViewModelComponent,
 * maps the key to the injected view model. KeyModule, in ActivityRetainedComponent, enters the
 * same key in the HiltViewModelMap.KeySet map. @LazyClassKey keeps both keys as class name
 * strings.
 */
package com.elrilin.lips.presentation.viewmodel;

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
    topLevelClass = BrandViewModel.class
)
public final class BrandViewModel_HiltModules {
  /**
   * Binds BrandViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrandViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrandViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrandViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the KeySet map only needs the key present.
      return true;
    }
  }
}

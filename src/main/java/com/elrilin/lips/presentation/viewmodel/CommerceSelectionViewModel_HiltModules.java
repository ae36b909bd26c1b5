/*
 * Registers CommerceSelectionViewModel with Hilt under one class key in two components.
 * BindsModule, in ViewModelComponent, maps the key to the injected view model. KeyModule, in
 * ActivityRetainedComponent, records the same key in the HiltViewModelMap.KeySet map.
 * @LazyClassKey holds both keys as class name strings, not loaded Class objects.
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
    topLevelClass = CommerceSelectionViewModel.class
)
public final class CommerceSelectionViewModel_HiltModules {
  /**
   * Binds CommerceSelectionViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CommerceSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommerceSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommerceSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the KeySet map only records the key.
      return true;
    }
  }
}

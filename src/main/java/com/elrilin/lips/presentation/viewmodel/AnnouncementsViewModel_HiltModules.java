/*
 * Registers AnnouncementsViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, installed in ViewModelComponent, maps that key to the injected view model.
 * KeyModule, installed in ActivityRetainedComponent, puts the same key into the
 * HiltViewModelMap.KeySet map. @LazyClassKey holds each key as a class name string rather than a
 * loaded Class.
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
    topLevelClass = AnnouncementsViewModel.class
)
public final class AnnouncementsViewModel_HiltModules {
  /**
   * Binds AnnouncementsViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AnnouncementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AnnouncementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the KeySet map; the value is the constant true.
      return true;
    }
  }
}

/*
 * Registers MediaPickerViewModel with Hilt's view model lookup in two halves. BindsModule, in the
 * view model component, maps the class key to the concrete view model. KeyModule, in the
 * activity-retained component, adds the same class key to the key set with the value true.
 */
package com.elrilin.lips.presentation.media.picker;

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
    topLevelClass = MediaPickerViewModel.class
)
public final class MediaPickerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as ViewModel, so the map entry under this class key yields the
     * instance built through its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaPickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MediaPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant; the entry exists so that the class key lands in the key set.
      return true;
    }
  }
}

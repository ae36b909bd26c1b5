/*
 * Registers SelectScheduleViewModel with Hilt's view model lookup through two map entries keyed by
 * its class. BindsModule, in ViewModelComponent, maps the key to the injectable instance.
 * KeyModule, in ActivityRetainedComponent, adds the same key to the key set that marks the class
 * as a Hilt view model. Both entries use LazyClassKey, so the key is held as a class name.
 */
package com.elrilin.lips.presentation.post.create.scedule;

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
    topLevelClass = SelectScheduleViewModel.class
)
public final class SelectScheduleViewModel_HiltModules {
  /**
   * Binds SelectScheduleViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectScheduleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; what counts is that the key appears in the key set.
      return true;
    }
  }
}

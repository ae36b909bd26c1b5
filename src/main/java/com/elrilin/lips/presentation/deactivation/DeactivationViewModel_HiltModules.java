/*
 * Registers DeactivationViewModel with Hilt's view model machinery in two halves. BindsModule puts
 * the view model into the ViewModelComponent map under its class key, and KeyModule adds the same
 * key to the activity-retained key set.
 */
package com.elrilin.lips.presentation.deactivation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeactivationViewModel.class
)
public final class DeactivationViewModel_HiltModules {
  /**
   * Binds DeactivationViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeactivationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeactivationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; this entry's contribution is its class key, which is the same key
     * that BindsModule uses.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeactivationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

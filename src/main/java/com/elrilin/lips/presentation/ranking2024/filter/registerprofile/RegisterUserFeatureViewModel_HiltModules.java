/*
 * Registers RegisterUserFeatureViewModel with Hilt's ViewModel lookup in two parts. BindsModule
 * maps the class key to the instance inside the ViewModel component, and KeyModule adds the same
 * class key to a key set in the activity-retained component.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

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
    topLevelClass = RegisterUserFeatureViewModel.class
)
public final class RegisterUserFeatureViewModel_HiltModules {
  /**
   * Binds RegisterUserFeatureViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds instead of Provides, so the map value is the injected RegisterUserFeatureViewModel
     * itself with no extra wrapping.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterUserFeatureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterUserFeatureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterUserFeatureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the class key is what the key set actually records.
      return true;
    }
  }
}

/*
 * Registers UserViewModel for Hilt's view-model lookup through two map entries keyed by the class.
 * The binds entry supplies the instance as a ViewModel, and the key entry marks the class as
 * known.
 */
package com.elrilin.lips.presentation.user.detail;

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
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel vm);
  }

  /**
   * Installed in the activity-retained component. provide returns true on every call, so the
   * entry's value carries nothing; only the key it adds matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers UserEditViewModel for Hilt's view-model lookup with two map entries keyed by the
 * class. The binds entry supplies the instance as a ViewModel inside the view-model component, and
 * the key entry marks the class as present.
 */
package com.elrilin.lips.presentation.user.edit;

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
    topLevelClass = UserEditViewModel.class
)
public final class UserEditViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UserEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserEditViewModel vm);
  }

  /**
   * Installed in the activity-retained component. provide returns true on every call, so the
   * entry's value is constant and only the key it contributes matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UserEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

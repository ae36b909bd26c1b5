/*
 * Registers OccupationRegistrationViewModel for Hilt's ViewModel lookup through two map entries
 * keyed by its class. BindsModule puts the instance into the ViewModel map of ViewModelComponent,
 * and KeyModule puts a true marker into the key set of ActivityRetainedComponent.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration;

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
    topLevelClass = OccupationRegistrationViewModel.class
)
public final class OccupationRegistrationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OccupationRegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OccupationRegistrationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OccupationRegistrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the class key records that this ViewModel is
      // registered.
      return true;
    }
  }
}

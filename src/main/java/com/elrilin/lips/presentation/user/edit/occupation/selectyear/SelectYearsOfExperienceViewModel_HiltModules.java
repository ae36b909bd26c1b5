/*
 * Declares the two Hilt modules that make SelectYearsOfExperienceViewModel reachable through
 * Hilt's view model factory. The binds method puts the view model into a map of ViewModel keyed by
 * its class. The provide method puts a true entry under the same class key into the key set that
 * the factory consults.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selectyear;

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

/**
 * Registers SelectYearsOfExperienceViewModel with Hilt's view model factory: BindsModule binds it
 * in ViewModelComponent, KeyModule marks its key in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = SelectYearsOfExperienceViewModel.class
)
public final class SelectYearsOfExperienceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectYearsOfExperienceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectYearsOfExperienceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectYearsOfExperienceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the information.
      return true;
    }
  }
}

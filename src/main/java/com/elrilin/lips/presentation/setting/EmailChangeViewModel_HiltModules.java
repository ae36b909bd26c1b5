/*
 * Registers EmailChangeViewModel with Hilt's view model machinery. BindsModule puts the instance
 * into the ViewModel map of the view model component, keyed by class. KeyModule adds the same
 * class key to the activity-retained key set, which Hilt checks to decide that this view model is
 * one of its own.
 */
package com.elrilin.lips.presentation.setting;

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
    topLevelClass = EmailChangeViewModel.class
)
public final class EmailChangeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EmailChangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailChangeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmailChangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters in the key set, so the value is a fixed true.
      return true;
    }
  }
}

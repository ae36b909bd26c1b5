/*
 * Registers AnnouncementViewModel with Hilt's view-model lookup in two parts. BindsModule maps the
 * AnnouncementViewModel class key to the instance, typed as ViewModel, inside the view-model
 * component. KeyModule adds the same key to the key set held by the activity-retained component.
 */
package com.elrilin.lips.presentation.announcement;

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
    topLevelClass = AnnouncementViewModel.class
)
public final class AnnouncementViewModel_HiltModules {
  /**
   * Binds AnnouncementViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AnnouncementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AnnouncementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker, since the presence of the key is what counts.
      return true;
    }
  }
}

/*
 * Two Dagger modules register RegisterPostToFolderViewModel with Hilt's view model lookup.
 * BindsModule, in the view model component, puts the view model into the map of creatable view
 * models, keyed by its class. KeyModule, in the activity-retained component, adds the same class
 * key with the value true to the key set.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost;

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
    topLevelClass = RegisterPostToFolderViewModel.class
)
public final class RegisterPostToFolderViewModel_HiltModules {
  /**
   * Binds RegisterPostToFolderViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel, so the map entry's value is an instance built
     * through its injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterPostToFolderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterPostToFolderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterPostToFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

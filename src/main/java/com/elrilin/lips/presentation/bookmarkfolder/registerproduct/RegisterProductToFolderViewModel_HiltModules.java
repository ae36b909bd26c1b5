/*
 * Two Dagger modules register RegisterProductToFolderViewModel with Hilt's view model lookup.
 * BindsModule, in the view model component, adds the view model to the map of creatable view
 * models, keyed by its class. KeyModule, in the activity-retained component, puts the same class
 * key with the value true into the key set.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct;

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
    topLevelClass = RegisterProductToFolderViewModel.class
)
public final class RegisterProductToFolderViewModel_HiltModules {
  /**
   * Binds RegisterProductToFolderViewModel into the Hilt view model map of ViewModelComponent.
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
    @LazyClassKey(RegisterProductToFolderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterProductToFolderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterProductToFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

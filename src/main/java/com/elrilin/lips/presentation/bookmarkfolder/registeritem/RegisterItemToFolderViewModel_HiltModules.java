/*
 * Registers RegisterItemToFolderViewModel with Hilt: BindsModule puts it into the view model map
 * of the view model component, and KeyModule adds its class key to a key set in the
 * activity-retained component, which Hilt's view model factory checks before building a view model
 * from the map.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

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
    topLevelClass = RegisterItemToFolderViewModel.class
)
public final class RegisterItemToFolderViewModel_HiltModules {
  /**
   * Binds RegisterItemToFolderViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RegisterItemToFolderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterItemToFolderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterItemToFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the set is what counts; true is only the value stored under that
      // key.
      return true;
    }
  }
}

/*
 * Makes SavedSearchViewModel known to Hilt twice. BindsModule puts the view model into the
 * ViewModelComponent map under its class key. KeyModule adds that class key, with value true, to
 * the ActivityRetainedComponent key set that Hilt's factory checks before it builds a requested
 * view model.
 */
package com.elrilin.lips.presentation.search.saved;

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
    topLevelClass = SavedSearchViewModel.class
)
public final class SavedSearchViewModel_HiltModules {
  /**
   * Binds SavedSearchViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

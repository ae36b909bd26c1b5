/*
 * Splits the setup across two components. The ViewModelComponent side supplies the instance. The
 * ActivityRetainedComponent side only announces that a key for this class exists.
 */
package com.elrilin.lips.presentation.search.filter;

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

/**
 * Registers SearchFilterBottomSheetViewModel with Hilt's view model factory: BindsModule binds it
 * in ViewModelComponent, KeyModule marks its key in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = SearchFilterBottomSheetViewModel.class
)
public final class SearchFilterBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the concrete view model to a map of ViewModel values keyed by class name, without
     * loading the class when the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchFilterBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFilterBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no data of its own; the entry's presence in the KeySet map is what
     * marks the class as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchFilterBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

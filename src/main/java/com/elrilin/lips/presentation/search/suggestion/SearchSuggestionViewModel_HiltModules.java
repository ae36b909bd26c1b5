/*
 * Registers SearchSuggestionViewModel twice under one LazyClassKey. BindsModule adds the instance
 * binding to the view-model map of ViewModelComponent, and KeyModule adds an entry to the key set
 * in ActivityRetainedComponent.
 */
package com.elrilin.lips.presentation.search.suggestion;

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
    topLevelClass = SearchSuggestionViewModel.class
)
public final class SearchSuggestionViewModel_HiltModules {
  /**
   * Binds SearchSuggestionViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchSuggestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchSuggestionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchSuggestionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the class as present in the key set.
      return true;
    }
  }
}

/*
 * Registers SearchRecommendViewModel with Hilt in two places. BindsModule adds the view model to
 * the ViewModelComponent map, keyed by its class. KeyModule adds the same class key, with value
 * true, to the ActivityRetainedComponent key set that Hilt's view-model factory checks to decide
 * whether it builds a requested class.
 */
package com.elrilin.lips.presentation.search.recommend;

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
    topLevelClass = SearchRecommendViewModel.class
)
public final class SearchRecommendViewModel_HiltModules {
  /**
   * Binds SearchRecommendViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchRecommendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchRecommendViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchRecommendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

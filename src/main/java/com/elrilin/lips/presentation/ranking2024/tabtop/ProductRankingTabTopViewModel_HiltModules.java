/*
 * Two Dagger modules register ProductRankingTabTopViewModel with Hilt under the same lazy class
 * key. BindsModule maps that key to the view model, typed as ViewModel, inside ViewModelComponent.
 * KeyModule adds the same key to the HiltViewModelMap key set inside ActivityRetainedComponent.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop;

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
    topLevelClass = ProductRankingTabTopViewModel.class
)
public final class ProductRankingTabTopViewModel_HiltModules {
  /**
   * Binds ProductRankingTabTopViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel, so callers of the map receive the base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductRankingTabTopViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductRankingTabTopViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is the constant true, and the entry adds the class key to the key-set map in the
     * activity-retained scope.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductRankingTabTopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers the ranking view model with Hilt through two modules: BindsModule adds it to the
 * ViewModel map in the view model component, and KeyModule adds its class key to the key set in
 * the activity retained component.
 */
package com.elrilin.lips.presentation.ranking2024;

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
    topLevelClass = ProductRankingFragmentViewModel.class
)
public final class ProductRankingFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the view model as a ViewModel under its class key for the Hilt view model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductRankingFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductRankingFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductRankingFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the class key matters for marking the view model.
      return true;
    }
  }
}

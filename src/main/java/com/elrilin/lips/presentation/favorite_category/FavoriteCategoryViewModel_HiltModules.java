/*
 * Registers FavoriteCategoryViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in ViewModelComponent, puts the instance into the view model map under the class
 * key. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.elrilin.lips.presentation.favorite_category;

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
    topLevelClass = FavoriteCategoryViewModel.class
)
public final class FavoriteCategoryViewModel_HiltModules {
  /**
   * Binds FavoriteCategoryViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FavoriteCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteCategoryViewModel vm);
  }

  /**
   * The key-set map only records which classes have a Hilt binding, so the value carries no other
   * information.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FavoriteCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Always true, whatever the context.
      return true;
    }
  }
}

/*
 * Registers ProductCreateViewModel with Hilt's view model lookup through two modules sharing the
 * view model's class as key. BindsModule places the instance into the ViewModelComponent's view
 * model map. KeyModule adds that key to the key set in ActivityRetainedComponent, which tells
 * Hilt's factory the class is one it must build from the graph.
 */
package com.elrilin.lips.presentation.view.dialog;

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
    topLevelClass = ProductCreateViewModel.class
)
public final class ProductCreateViewModel_HiltModules {
  /**
   * Binds ProductCreateViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductCreateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductCreateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductCreateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

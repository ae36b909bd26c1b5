/*
 * Registers the bottom sheet view model with Hilt's view model machinery through two modules.
 * BindsModule puts the instance into a ViewModel map in the view model component. KeyModule marks
 * the class in a key set in the activity retained component.
 */
package com.elrilin.lips.presentation.product.element;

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
    topLevelClass = ProductElementDetailBottomSheetViewModel.class
)
public final class ProductElementDetailBottomSheetViewModel_HiltModules {
  /**
   * Binds the view model as a ViewModel under its class key, so the Hilt view model map can build
   * it on request.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductElementDetailBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductElementDetailBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; the entry's key, not the boolean, records that this view model
     * class is a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductElementDetailBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ProductElementSummaryViewModel in Hilt's ViewModel lookup through two maps, both keyed
 * by the ViewModel class. BindsModule, in the ViewModel component, maps the class to the ViewModel
 * instance itself. KeyModule, in the activity-retained component, maps the same class to true,
 * which puts it in the key set.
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
    topLevelClass = ProductElementSummaryViewModel.class
)
public final class ProductElementSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductElementSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductElementSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductElementSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the presence of the key in the set matters.
      return true;
    }
  }
}

/*
 * Two modules keyed by the ReviewGroupDetailViewModel class. The activity-retained one adds the
 * class to the set of view-model keys, and the view-model-component one binds the instance into
 * the map of ViewModels under the same key.
 */
package com.elrilin.lips.presentation.viewmodel.product;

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

@OriginatingElement(topLevelClass = ReviewGroupDetailViewModel.class)
public final class ReviewGroupDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReviewGroupDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; what the map records is the class key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReviewGroupDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewGroupDetailViewModel vm);
  }
}

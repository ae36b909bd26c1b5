/*
 * Registers CategoryRankingViewModel with Hilt in two places. BindsModule is installed in the
 * view-model component and puts the instance into the ViewModel map under the class key. KeyModule
 * is installed in the activity-retained component and adds true under the same key to the key-set
 * map, which marks the class as Hilt-provided. Both entries use lazy class keys, which are matched
 * by class name.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking;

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
    topLevelClass = CategoryRankingViewModel.class
)
public final class CategoryRankingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CategoryRankingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryRankingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CategoryRankingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

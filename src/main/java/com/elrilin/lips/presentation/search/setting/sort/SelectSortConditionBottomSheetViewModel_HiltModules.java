/*
 * Registers SelectSortConditionBottomSheetViewModel with Hilt through two modules that share one
 * LazyClassKey. BindsModule puts the view model into the view-model map of ViewModelComponent.
 * KeyModule adds an entry under the same class key to the key set held in
 * ActivityRetainedComponent. Because both use that one key, the two maps match by class name.
 */
package com.elrilin.lips.presentation.search.setting.sort;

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
    topLevelClass = SelectSortConditionBottomSheetViewModel.class
)
public final class SelectSortConditionBottomSheetViewModel_HiltModules {
  /**
   * Binds SelectSortConditionBottomSheetViewModel into the Hilt view model map of
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectSortConditionBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectSortConditionBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectSortConditionBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is the constant true.
      return true;
    }
  }
}

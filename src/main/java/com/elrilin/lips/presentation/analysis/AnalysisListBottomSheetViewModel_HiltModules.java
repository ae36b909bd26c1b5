/*
 * Hilt modules that register AnalysisListBottomSheetViewModel for Hilt's ViewModel lookup.
 * KeyModule, in the activity-retained component, adds the class to the set of known Hilt ViewModel
 * keys. BindsModule, in the ViewModel component, maps the same class key to the ViewModel itself
 * so it can be created by class. Both use the same lazy class key, so the entries line up.
 */
package com.elrilin.lips.presentation.analysis;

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
    topLevelClass = AnalysisListBottomSheetViewModel.class
)
public final class AnalysisListBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AnalysisListBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value itself is not meaningful; only the presence of the class key in the
      // key-set map matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AnalysisListBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalysisListBottomSheetViewModel vm);
  }
}

/*
 * Registers SelectProductChannelBottomSheetViewModel with Hilt's ViewModel support. BindsModule
 * places it in the ViewModel component's map under its class key. KeyModule adds the same key to
 * the activity-retained key set, so the Hilt factory accepts this class as injectable.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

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
    topLevelClass = SelectProductChannelBottomSheetViewModel.class
)
public final class SelectProductChannelBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectProductChannelBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectProductChannelBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectProductChannelBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the true value is a presence marker for the class.
      return true;
    }
  }
}

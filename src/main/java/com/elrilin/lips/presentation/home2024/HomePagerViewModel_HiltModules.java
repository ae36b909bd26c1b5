/*
 * Two Dagger modules register HomePagerViewModel with Hilt's view model lookup, and both are keyed
 * by the class through LazyClassKey.
 */
package com.elrilin.lips.presentation.home2024;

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
    topLevelClass = HomePagerViewModel.class
)
public final class HomePagerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected view model into the ViewModel map of the view model component, so Hilt's
     * factory can find it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomePagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomePagerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HomePagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. Its entry in the activity-retained key set is what marks this
      // class as a Hilt view model.
      return true;
    }
  }
}

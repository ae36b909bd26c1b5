/*
 * Registers DeepLinkingViewModel with Hilt's view model lookup through two modules keyed by the
 * view model's class. BindsModule puts the instance into the ViewModelComponent's view model map.
 * KeyModule adds the same class key to the key set installed in ActivityRetainedComponent, which
 * marks the class as one whose creation Hilt handles.
 */
package com.elrilin.lips.presentation.view.deeplink;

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
    topLevelClass = DeepLinkingViewModel.class
)
public final class DeepLinkingViewModel_HiltModules {
  /**
   * Binds DeepLinkingViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeepLinkingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeepLinkingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only records membership in the key set; the class key carries the
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeepLinkingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

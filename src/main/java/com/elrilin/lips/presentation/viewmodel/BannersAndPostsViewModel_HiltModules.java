/*
 * Registers BannersAndPostsViewModel with Hilt under one class key in two components. BindsModule
 * in ViewModelComponent supplies the view model itself for that key. KeyModule in
 * ActivityRetainedComponent adds the same key to the HiltViewModelMap.KeySet map. Both keys are
 * @LazyClassKey entries, held as class name strings.
 */
package com.elrilin.lips.presentation.viewmodel;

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
    topLevelClass = BannersAndPostsViewModel.class
)
public final class BannersAndPostsViewModel_HiltModules {
  /**
   * Binds BannersAndPostsViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BannersAndPostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BannersAndPostsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BannersAndPostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the only value; the key is what the KeySet map records.
      return true;
    }
  }
}

/*
 * Registers PostsViewModel with Hilt's view model support through two Dagger modules that share
 * the same class key. KeyModule, installed in ActivityRetainedComponent, puts an entry for that
 * key into the HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, puts the
 * view model itself into the HiltViewModelMap map under the same key.
 */
package com.elrilin.lips.presentation.posts;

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
    topLevelClass = PostsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PostsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry is meaningful to the key set, so the returned value is the
      // same constant for every call.
      return true;
    }
  }

  /**
   * Binds PostsViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostsViewModel vm);
  }
}

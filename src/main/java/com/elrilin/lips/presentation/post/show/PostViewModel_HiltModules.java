/*
 * Registers PostViewModel with Hilt's view model lookup through two map entries keyed by its
 * class. BindsModule supplies the injectable instance inside ViewModelComponent. KeyModule, in
 * ActivityRetainedComponent, adds the same key to the key set that marks the class as a Hilt view
 * model. LazyClassKey stores both keys by class name.
 */
package com.elrilin.lips.presentation.post.show;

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
    topLevelClass = PostViewModel.class
)
public final class PostViewModel_HiltModules {
  /**
   * Binds PostViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the key set cares about the key, not this boolean.
      return true;
    }
  }
}

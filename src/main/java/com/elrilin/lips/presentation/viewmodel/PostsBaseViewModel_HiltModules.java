/*
 * Registers PostsBaseViewModel with Hilt under one class key in two modules. BindsModule binds the
 * instance into the ViewModel map of ViewModelComponent. KeyModule adds the class to the key-set
 * map of ActivityRetainedComponent, which Hilt checks to treat it as injectable.
 */
package com.elrilin.lips.presentation.viewmodel;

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
    topLevelClass = PostsBaseViewModel.class
)
public final class PostsBaseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PostsBaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostsBaseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PostsBaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; only the key's presence is used.
      return true;
    }
  }
}

/*
 * Registers ClipFolderDetailViewModel with Hilt through two map entries under one class key.
 * BindsModule lives in ViewModelComponent and binds the concrete view model into the ViewModel
 * map. KeyModule lives in ActivityRetainedComponent and adds a true marker to the key-set map, so
 * Hilt can tell that this class is one it constructs.
 */
package com.elrilin.lips.presentation.clipfolder.detail;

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
    topLevelClass = ClipFolderDetailViewModel.class
)
public final class ClipFolderDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClipFolderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClipFolderDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClipFolderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is never read for its value; what counts is that the key is present.
      return true;
    }
  }
}

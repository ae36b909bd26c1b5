/*
 * Both modules use the same lazy class key, so the key-set entry and the map binding match up when
 * Hilt's factory looks up SelectProductClipFolderViewModel by class name. The key module lives in
 * the activity-retained component, so its entry exists before any view model component is created.
 */
package com.elrilin.lips.presentation.clipfolder.select.product;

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

/**
 * Registers SelectProductClipFolderViewModel with Hilt's view model factory: BindsModule binds it
 * in ViewModelComponent, KeyModule marks its key in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = SelectProductClipFolderViewModel.class
)
public final class SelectProductClipFolderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectProductClipFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set. The value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectProductClipFolderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectProductClipFolderViewModel vm);
  }
}

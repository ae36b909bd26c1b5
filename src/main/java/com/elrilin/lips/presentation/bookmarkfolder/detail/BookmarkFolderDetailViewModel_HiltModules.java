/*
 * Pairs two Dagger modules that register BookmarkFolderDetailViewModel with Hilt's ViewModel
 * support.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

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
    topLevelClass = BookmarkFolderDetailViewModel.class
)
public final class BookmarkFolderDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Puts the view model into the Hilt ViewModel map under its class key, inside the ViewModel
     * component, so the Hilt factory can create it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookmarkFolderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarkFolderDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class key to the key set in the activity-retained component; the value is always
     * true, and only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookmarkFolderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MoviePostViewModel with Hilt's view model lookup through two modules. BindsModule maps
 * the instance under its class key in ViewModelComponent, and KeyModule adds the same key to the
 * key set in ActivityRetainedComponent. Both must keep naming MoviePostViewModel.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost;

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
    topLevelClass = MoviePostViewModel.class
)
public final class MoviePostViewModel_HiltModules {
  /**
   * Binds MoviePostViewModel into the Hilt view model map of ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoviePostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoviePostViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; only the class key of the entry matters to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoviePostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

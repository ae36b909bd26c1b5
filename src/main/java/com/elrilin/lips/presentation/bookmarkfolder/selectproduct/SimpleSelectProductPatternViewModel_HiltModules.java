/*
 * Two Dagger modules register SimpleSelectProductPatternViewModel with Hilt's view model maps, and
 * both key their entries lazily by the view model class. KeyModule, in ActivityRetainedComponent,
 * adds the class to the key set. BindsModule, in ViewModelComponent, puts the instance into the
 * ViewModel map.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct;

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
    topLevelClass = SimpleSelectProductPatternViewModel.class
)
public final class SimpleSelectProductPatternViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(SimpleSelectProductPatternViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as ViewModel, so the map entry is built from the view model's own
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SimpleSelectProductPatternViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimpleSelectProductPatternViewModel vm);
  }
}

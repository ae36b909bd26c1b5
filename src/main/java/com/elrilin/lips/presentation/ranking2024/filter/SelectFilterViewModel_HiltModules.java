/*
 * Registers SelectFilterViewModel with Hilt. BindsModule, in the view-model component, maps the
 * instance into the ViewModel map under its lazy class key. KeyModule, in the activity-retained
 * component, puts true under the same key in the key-set map, which marks the class as
 * Hilt-provided. Both lazy keys must name the same class.
 */
package com.elrilin.lips.presentation.ranking2024.filter;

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
    topLevelClass = SelectFilterViewModel.class
)
public final class SelectFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

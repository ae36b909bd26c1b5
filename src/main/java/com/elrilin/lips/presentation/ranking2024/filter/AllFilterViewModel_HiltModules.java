/*
 * Registers AllFilterViewModel with Hilt. BindsModule, in the view-model component, puts the
 * instance into the ViewModel map under its lazy class key. KeyModule, in the activity-retained
 * component, adds true under the same key to the key-set map, which marks the class as
 * Hilt-provided. Both keys must resolve to the same class name.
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
    topLevelClass = AllFilterViewModel.class
)
public final class AllFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AllFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AllFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

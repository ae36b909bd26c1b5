/*
 * Registers SelectCategoryViewModel with Hilt's ViewModel lookup in two parts. BindsModule maps
 * the class key to the instance inside the ViewModel component, and KeyModule adds the same class
 * key to a key set in the activity-retained component.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory;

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
    topLevelClass = SelectCategoryViewModel.class
)
public final class SelectCategoryViewModel_HiltModules {
  /**
   * Binds SelectCategoryViewModel into the Hilt view model map of ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds instead of Provides, so the map value is the injected SelectCategoryViewModel itself
     * with no wrapping.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCategoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the class key is what the key set records.
      return true;
    }
  }
}

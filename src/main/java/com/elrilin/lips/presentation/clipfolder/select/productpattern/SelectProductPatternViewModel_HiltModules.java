/*
 * Both modules use the same lazy class key, so Hilt's factory can find
 * SelectProductPatternViewModel in the key set and then in the view model map. The key module sits
 * in the activity-retained component, so its entry exists before any view model component is
 * created.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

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
 * Registers SelectProductPatternViewModel with Hilt's view model factory: BindsModule binds it in
 * ViewModelComponent, KeyModule marks its key in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = SelectProductPatternViewModel.class
)
public final class SelectProductPatternViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectProductPatternViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts. The value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectProductPatternViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectProductPatternViewModel vm);
  }
}

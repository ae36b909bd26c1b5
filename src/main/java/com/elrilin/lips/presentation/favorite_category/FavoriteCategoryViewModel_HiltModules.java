package com.elrilin.lips.presentation.favorite_category;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FavoriteCategoryViewModel.class
)
public final class FavoriteCategoryViewModel_HiltModules {
  /**
   * Installed in the view model component; it declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
  }

  /**
   * Puts this view model's class name into a string-keyed map in the activity-retained component.
   * The value is always true, so only the key carries meaning.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @StringKey(
        "com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel"
    )
    public static boolean provide() {

      return true;
    }
  }
}

package com.elrilin.lips.presentation.ranking2024.selectcategory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SelectCategoryViewModel.class
)
public final class SelectCategoryViewModel_HiltModules {
  /**
   * This module is intentionally empty and is installed in ViewModelComponent for this view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. Only its presence under the view model's key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

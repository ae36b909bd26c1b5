package com.elrilin.lips.presentation.ranking2024.tabtop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProductRankingTabTopViewModel.class
)
public final class ProductRankingTabTopViewModel_HiltModules {
  /**
   * Empty module installed in the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The result is a constant true; only the existence of this binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.ranking2024.categoryranking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, both
 * tied to CategoryRankingViewModel.
 */
@OriginatingElement(
    topLevelClass = CategoryRankingViewModel.class
)
public final class CategoryRankingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}

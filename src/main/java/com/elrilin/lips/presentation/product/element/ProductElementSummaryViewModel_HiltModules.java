package com.elrilin.lips.presentation.product.element;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProductElementSummaryViewModel.class
)
public final class ProductElementSummaryViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class
  })
  public abstract static class BindsModule {
  }

  /**
   * provide() always returns true. This module holds no other state.
   */
  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.search.setting.sort;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SelectSortConditionBottomSheetViewModel.class
)
public final class SelectSortConditionBottomSheetViewModel_HiltModules {
  /**
   * Has no bindings.
   */
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true. The provide factory returns this value unchanged.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.search.suggestion;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchSuggestionViewModel.class
)
public final class SearchSuggestionViewModel_HiltModules {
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
     * Always true. The provide factory passes this value on unchanged.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}

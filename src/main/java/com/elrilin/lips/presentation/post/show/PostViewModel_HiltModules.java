package com.elrilin.lips.presentation.post.show;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PostViewModel.class
)
public final class PostViewModel_HiltModules {
  /**
   * Holds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. ProvideFactory exposes this value.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}

package com.elrilin.lips.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BannersAndPostsViewModel.class
)
public final class BannersAndPostsViewModel_HiltModules {
  /**
   * Installed per view model scope; it declares no bindings, so it adds nothing to that component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; only the presence of the key matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

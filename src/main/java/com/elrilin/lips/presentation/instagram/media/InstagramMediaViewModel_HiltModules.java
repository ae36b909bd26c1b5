package com.elrilin.lips.presentation.instagram.media;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InstagramMediaViewModel.class
)
public final class InstagramMediaViewModel_HiltModules {
  /**
   * Installed per view model, so its bindings live only as long as that view model's component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The constant true only records that this view model has a key; the value carries no other
     * meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}

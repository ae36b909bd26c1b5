package com.elrilin.lips.presentation.announcement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AnnouncementViewModel.class
)
public final class AnnouncementViewModel_HiltModules {
  /**
   * Both nested modules install into the singleton component, so they apply app-wide rather than
   * per activity.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The value carries no data of its own and only pairs with the class-name key for
     * AnnouncementViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }
}

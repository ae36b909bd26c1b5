package com.elrilin.lips.presentation.post.create.rate.compose;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SelectProductChannelBottomSheetViewModel.class
)
public final class SelectProductChannelBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Always returns true. This constant is what KeyModule supplies for this view model.
      return true;
    }
  }
}

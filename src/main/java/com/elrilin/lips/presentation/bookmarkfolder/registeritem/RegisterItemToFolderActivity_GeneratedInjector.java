package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegisterItemToFolderActivity.class
)
@GeneratedEntryPoint
public interface RegisterItemToFolderActivity_GeneratedInjector {
  /**
   * The activity casts generatedComponent() to this interface, so the activity component must expose this method.
   */
  void inject(RegisterItemToFolderActivity registerItemToFolderActivity);
}

/*
 * Entry point installed in the activity component; injectActivity is called on it to fill the
 * injected members of a ClipFolderCreateActivity.
 */
package com.elrilin.lips.presentation.clipfolder.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClipFolderCreateActivity.class
)
public interface ClipFolderCreateActivity_GeneratedInjector {
  void injectActivity(ClipFolderCreateActivity activity);
}

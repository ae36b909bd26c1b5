/*
 * Entry point installed in the activity component; injectActivity is called on it to fill the
 * injected members of a ClipFolderDetailActivity.
 */
package com.elrilin.lips.presentation.clipfolder.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClipFolderDetailActivity.class
)
public interface ClipFolderDetailActivity_GeneratedInjector {
  void injectActivity(ClipFolderDetailActivity activity);
}

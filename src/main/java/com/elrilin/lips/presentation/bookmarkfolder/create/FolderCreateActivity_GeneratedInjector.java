/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * FolderCreateActivity instance receives its field injections.
 */
package com.elrilin.lips.presentation.bookmarkfolder.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(topLevelClass = FolderCreateActivity.class)
public interface FolderCreateActivity_GeneratedInjector {
  void inject(FolderCreateActivity folderCreateActivity);
}

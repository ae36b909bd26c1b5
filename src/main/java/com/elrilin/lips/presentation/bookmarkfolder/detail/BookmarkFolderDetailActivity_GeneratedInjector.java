/*
 * Declares the Hilt entry point, installed in the activity component, that the generated component
 * implements to inject fields into a BookmarkFolderDetailActivity.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(topLevelClass = BookmarkFolderDetailActivity.class)
public interface BookmarkFolderDetailActivity_GeneratedInjector {
  void inject(BookmarkFolderDetailActivity bookmarkFolderDetailActivity);
}

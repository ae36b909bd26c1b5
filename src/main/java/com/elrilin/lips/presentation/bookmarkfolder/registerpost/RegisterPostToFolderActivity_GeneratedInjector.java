/*
 * Entry point installed in the activity component; Hilt_RegisterPostToFolderActivity casts its
 * component to this interface and calls the inject method once to fill the activity's members.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterPostToFolderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterPostToFolderActivity_GeneratedInjector {
  void injectRegisterPostToFolderActivity(
      RegisterPostToFolderActivity registerPostToFolderActivity);
}

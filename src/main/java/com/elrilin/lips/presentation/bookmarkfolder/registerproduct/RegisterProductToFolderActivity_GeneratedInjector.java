/*
 * Entry point installed in the activity component; Hilt_RegisterProductToFolderActivity casts its
 * component to this interface and calls the inject method once to fill the activity's members.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterProductToFolderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterProductToFolderActivity_GeneratedInjector {
  void injectRegisterProductToFolderActivity(
      RegisterProductToFolderActivity registerProductToFolderActivity);
}

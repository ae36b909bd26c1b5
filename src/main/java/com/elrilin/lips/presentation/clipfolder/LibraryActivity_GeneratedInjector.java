/*
 * Declares the activity component's injection entry point; Hilt_LibraryActivity casts its
 * component to this type to inject itself.
 */
package com.elrilin.lips.presentation.clipfolder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LibraryActivity.class)
@GeneratedEntryPoint
public interface LibraryActivity_GeneratedInjector {
  void inject(LibraryActivity libraryActivity);
}

/*
 * Hilt installs this entry point in the activity component; the activity base class casts its
 * component to it and calls inject once per activity instance.
 */
package com.elrilin.lips.presentation.comparefoundation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection marker for Hilt
@OriginatingElement(
    topLevelClass = CompareFoundationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CompareFoundationActivity_GeneratedInjector {
  void inject(CompareFoundationActivity unused);
}

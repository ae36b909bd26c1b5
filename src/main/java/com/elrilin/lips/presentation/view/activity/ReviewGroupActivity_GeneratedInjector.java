/*
 * Entry point installed in the activity component; its single method injects a
 * ReviewGroupActivity, and the base activity casts its component to this type.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReviewGroupActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewGroupActivity_GeneratedInjector {
  void inject(ReviewGroupActivity reviewGroupActivity);
}

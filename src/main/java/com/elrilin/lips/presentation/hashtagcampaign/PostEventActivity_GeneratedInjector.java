/*
 * Declares the Hilt entry point on the activity component; Hilt_PostEventActivity casts its
 * component to this interface and calls inject once to fill PostEventActivity's fields.
 */
package com.elrilin.lips.presentation.hashtagcampaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostEventActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PostEventActivity_GeneratedInjector {
  void inject(PostEventActivity postEventActivity);
}

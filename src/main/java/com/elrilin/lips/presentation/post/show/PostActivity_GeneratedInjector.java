/*
 * Entry point the activity component uses to inject PostActivity's members. Hilt_PostActivity
 * casts its component to this type and calls inject once, when the context becomes available.
 */
package com.elrilin.lips.presentation.post.show;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PostActivity.class
)
@GeneratedEntryPoint
public interface PostActivity_GeneratedInjector {
  void inject(PostActivity postActivity);
}

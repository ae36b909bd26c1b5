/*
 * Entry point in ActivityComponent; Hilt_PostCreateActivity.inject casts its component to this
 * type and calls injectActivity at most once per activity.
 */
package com.elrilin.lips.presentation.post.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostCreateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostCreateActivity_GeneratedInjector {
  void injectActivity(PostCreateActivity activity);
}

/*
 * Entry point installed in the activity component; the activity's base casts its component to this
 * type and calls injectActivity to fill its members.
 */
package com.elrilin.lips.presentation.media.bucket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MediaBucketsActivity.class)
@GeneratedEntryPoint
public interface MediaBucketsActivity_GeneratedInjector {
  void injectActivity(MediaBucketsActivity activity);
}

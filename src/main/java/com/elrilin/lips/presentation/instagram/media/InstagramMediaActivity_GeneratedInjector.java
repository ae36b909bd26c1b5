/*
 * Entry point installed in the activity component; the activity's base casts its component to this
 * type and calls injectActivity to fill the activity's injected members.
 */
package com.elrilin.lips.presentation.instagram.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InstagramMediaActivity.class)
@GeneratedEntryPoint
public interface InstagramMediaActivity_GeneratedInjector {
  void injectActivity(InstagramMediaActivity activity);
}

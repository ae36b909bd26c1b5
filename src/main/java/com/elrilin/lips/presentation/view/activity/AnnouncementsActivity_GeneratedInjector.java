/*
 * A Hilt entry point installed in the activity component. It holds the single method through which
 * AnnouncementsActivity gets its members injected.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnnouncementsActivity_GeneratedInjector {
  void injectAnnouncementsActivity(AnnouncementsActivity announcementsActivity);
}

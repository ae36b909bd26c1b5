/*
 * Entry-point interface for the activity component: casting that component to it and calling
 * inject fills AnnouncementActivity's injected members.
 */
package com.elrilin.lips.presentation.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnnouncementActivity_GeneratedInjector {
  void inject(AnnouncementActivity announcementActivity);
}

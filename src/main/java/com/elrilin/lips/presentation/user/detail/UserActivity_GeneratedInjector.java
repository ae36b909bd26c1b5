/*
 * Entry point in the activity component; Hilt_UserActivity casts its generated component to this
 * interface and calls inject once to fill UserActivity's members.
 */
package com.elrilin.lips.presentation.user.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UserActivity.class
)
public interface UserActivity_GeneratedInjector {
  void inject(UserActivity userActivity);
}

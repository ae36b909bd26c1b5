/*
 * Entry point implemented by Hilt's activity component; Hilt_UserEditActivity casts its component
 * to it and calls injectActivity to fill UserEditActivity's injected members.
 */
package com.elrilin.lips.presentation.user.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserEditActivity_GeneratedInjector {
  void injectActivity(UserEditActivity userEditActivity);
}

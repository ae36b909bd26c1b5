/*
 * Entry point in the activity component; Hilt_UsersActivity casts its component to this type and
 * calls the one injection method.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UsersActivity.class
)
public interface UsersActivity_GeneratedInjector {
  void injectUsersActivity(UsersActivity activity);
}

/*
 * Entry point installed in the activity component; Hilt_InitialActivity casts the component to
 * this interface and calls injectInitialActivity to fill the activity's fields.
 */
package com.elrilin.lips.presentation.initial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InitialActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface InitialActivity_GeneratedInjector {
  void injectInitialActivity(InitialActivity initialActivity);
}

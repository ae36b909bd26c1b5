/*
 * Declares the Hilt entry point, installed in the activity component, that lets a SettingActivity
 * receive its injected dependencies.
 */
package com.elrilin.lips.presentation.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
public interface SettingActivity_GeneratedInjector {
  /**
   * Hilt_SettingActivity casts its component to this interface and calls this once per activity.
   */
  void inject(SettingActivity activity);
}

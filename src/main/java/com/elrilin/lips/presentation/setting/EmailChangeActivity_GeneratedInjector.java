/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * EmailChangeActivity gets its dependencies filled in.
 */
package com.elrilin.lips.presentation.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EmailChangeActivity.class
)
@GeneratedEntryPoint
public interface EmailChangeActivity_GeneratedInjector {
  /**
   * Hilt_EmailChangeActivity casts its component to this interface and calls this once per
   * activity instance.
   */
  void inject(EmailChangeActivity activity);
}

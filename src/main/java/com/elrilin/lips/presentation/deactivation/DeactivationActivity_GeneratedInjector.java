/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the injected members of a given DeactivationActivity instance.
 */
package com.elrilin.lips.presentation.deactivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeactivationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeactivationActivity_GeneratedInjector {
  void inject(DeactivationActivity deactivationActivity);
}

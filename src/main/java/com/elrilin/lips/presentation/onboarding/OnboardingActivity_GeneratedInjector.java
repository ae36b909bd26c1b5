/*
 * Entry point in the activity component. The base activity casts its component to this type and
 * calls inject to set OnboardingActivity's fields.
 */
package com.elrilin.lips.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  void inject(OnboardingActivity onboardingActivity);
}

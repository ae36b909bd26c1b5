/*
 * Hilt entry point installed in FragmentComponent; its one method lets Hilt inject dependencies
 * into an existing OnboardingAgeTypeFragment instance.
 */
package com.elrilin.lips.presentation.onboarding.age_type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingAgeTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingAgeTypeFragment_GeneratedInjector {
  void injectFragment(OnboardingAgeTypeFragment onboardingAgeTypeFragment);
}

/*
 * Declares the entry point through which Hilt's fragment component injects
 * OnboardingGenderFragment; the component supplies the inject method for this fragment type.
 */
package com.elrilin.lips.presentation.onboarding.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingGenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingGenderFragment_GeneratedInjector {
  void inject(OnboardingGenderFragment onboardingGenderFragment);
}

/*
 * Entry point in the fragment component; Hilt_OnboardingAgeFragment casts its component to this
 * type and calls injectAgeFragment once, on the first attach.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingAgeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingAgeFragment_GeneratedInjector {
  void injectAgeFragment(OnboardingAgeFragment onboardingAgeFragment);
}

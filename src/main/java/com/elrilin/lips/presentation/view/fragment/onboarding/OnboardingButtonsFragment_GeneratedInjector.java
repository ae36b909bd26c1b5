/*
 * Entry point in the fragment component; Hilt_OnboardingButtonsFragment casts its component to
 * this type and calls injectButtonsFragment once, when the fragment is first attached.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingButtonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingButtonsFragment_GeneratedInjector {
  void injectButtonsFragment(OnboardingButtonsFragment onboardingButtonsFragment);
}

/*
 * Entry point in the fragment component; the Hilt base fragment casts its component to this
 * interface and calls injectFragment to fill OnboardingRedesignBrandsFragment's injected members.
 */
package com.elrilin.lips.presentation.onboarding.brands;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingRedesignBrandsFragment.class
)
@GeneratedEntryPoint
public interface OnboardingRedesignBrandsFragment_GeneratedInjector {
  void injectFragment(OnboardingRedesignBrandsFragment fragment);
}

/*
 * Entry point in the fragment component: the Hilt base fragment casts its component to this
 * interface and calls injectFragment to fill the fragment's injected members.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingAffinityCategoryFragment.class
)
@GeneratedEntryPoint
public interface OnboardingAffinityCategoryFragment_GeneratedInjector {
  void injectFragment(OnboardingAffinityCategoryFragment fragment);
}

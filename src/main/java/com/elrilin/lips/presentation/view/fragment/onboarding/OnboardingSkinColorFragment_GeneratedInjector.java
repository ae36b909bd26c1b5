/*
 * Entry point in the fragment component; Hilt_OnboardingSkinColorFragment casts its component to
 * this type and calls injectSkinColorFragment once, when the fragment is first attached.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSkinColorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingSkinColorFragment_GeneratedInjector {
  void injectSkinColorFragment(OnboardingSkinColorFragment onboardingSkinColorFragment);
}

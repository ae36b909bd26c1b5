/*
 * Entry point installed in the fragment component; Hilt_OnboardingNicknameAndIconFragment casts
 * its component to this interface to inject itself.
 */
package com.elrilin.lips.presentation.onboarding.nickname_and_icon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingNicknameAndIconFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingNicknameAndIconFragment_GeneratedInjector {
    void inject(OnboardingNicknameAndIconFragment fragment);
}

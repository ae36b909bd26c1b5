/*
 * Entry point in FragmentComponent; Hilt_OnboardingSuggestUsersFragment.inject casts its component
 * to this type and calls injectFragment at most once per fragment.
 */
package com.elrilin.lips.presentation.onboarding.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSuggestUsersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingSuggestUsersFragment_GeneratedInjector {
  void injectFragment(OnboardingSuggestUsersFragment fragment);
}

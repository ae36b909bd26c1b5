/*
 * Entry point of the fragment component: Hilt_OccupationRegistrationFragment.inject casts the
 * component to it and passes the fragment in to receive its members.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OccupationRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OccupationRegistrationFragment_GeneratedInjector {
  void injectFragment(OccupationRegistrationFragment occupationRegistrationFragment);
}

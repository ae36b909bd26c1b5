/*
 * Entry point installed in the fragment component; Hilt_RegisterUserFeatureFragment.inject casts
 * the component to this type and calls inject to fill the fragment's fields.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegisterUserFeatureFragment.class
)
@GeneratedEntryPoint
public interface RegisterUserFeatureFragment_GeneratedInjector {
  void inject(RegisterUserFeatureFragment registerUserFeatureFragment);
}

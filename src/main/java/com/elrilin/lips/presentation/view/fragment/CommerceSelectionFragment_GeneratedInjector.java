/*
 * Hilt entry point in the fragment component; Hilt_CommerceSelectionFragment casts its component
 * to this type to inject a CommerceSelectionFragment during attach.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommerceSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommerceSelectionFragment_GeneratedInjector {
  void injectCommerceSelectionFragment(CommerceSelectionFragment commerceSelectionFragment);
}

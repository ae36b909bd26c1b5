/*
 * Declares the hook the fragment component uses to inject SelectFilterFragment.
 * Hilt_SelectFilterFragment casts its component to this interface and calls inject at most once,
 * on attach.
 */
package com.elrilin.lips.presentation.ranking2024.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectFilterFragment.class
)
public interface SelectFilterFragment_GeneratedInjector {
  void inject(SelectFilterFragment selectFilterFragment);
}

/*
 * Hilt entry point installed in the fragment component. The base fragment casts its component to
 * this type and calls inject to fill HomePagerFragment's fields.
 */
package com.elrilin.lips.presentation.home2024;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomePagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomePagerFragment_GeneratedInjector {
  void inject(HomePagerFragment homePagerFragment);
}

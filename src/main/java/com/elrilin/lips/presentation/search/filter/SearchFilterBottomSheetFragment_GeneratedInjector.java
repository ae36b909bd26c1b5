/*
 * Declares the member-injection entry point that Hilt installs in the fragment component. Hilt
 * fills the fragment's injected members through this entry point when the fragment attaches.
 */
package com.elrilin.lips.presentation.search.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilterBottomSheetFragment_GeneratedInjector {
  void inject(SearchFilterBottomSheetFragment searchFilterBottomSheetFragment);
}

/*
 * A Hilt entry point in the fragment component, through which the generated base class injects a
 * SearchResults01ContainerFragment.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResults01ContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResults01ContainerFragment_GeneratedInjector {
  void inject(SearchResults01ContainerFragment searchResults01ContainerFragment);
}

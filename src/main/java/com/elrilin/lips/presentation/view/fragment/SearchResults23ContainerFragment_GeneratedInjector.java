/*
 * Entry point that Hilt_SearchResults23ContainerFragment casts its generated component to; it is
 * installed in FragmentComponent, so that component implements inject and fills the fragment's
 * fields.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.SearchResults23ContainerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchResults23ContainerFragment_GeneratedInjector {
    void inject(SearchResults23ContainerFragment searchResults23ContainerFragment);
}

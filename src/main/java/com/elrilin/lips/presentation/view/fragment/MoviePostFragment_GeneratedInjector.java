package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on FragmentComponent whose inject receives a MoviePostFragment to populate.
 */
@OriginatingElement(topLevelClass = MoviePostFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MoviePostFragment_GeneratedInjector {
    void injectMoviePostFragment(MoviePostFragment moviePostFragment);
}

package com.elrilin.lips.presentation.fullscreenmovie;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on FragmentComponent whose inject receives a MovieAndUserPagerFragment to populate.
 */
@OriginatingElement(topLevelClass = MovieAndUserPagerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MovieAndUserPagerFragment_GeneratedInjector {
    void inject(MovieAndUserPagerFragment movieAndUserPagerFragment);
}

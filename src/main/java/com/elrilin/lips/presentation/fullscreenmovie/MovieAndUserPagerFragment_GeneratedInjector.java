package com.elrilin.lips.presentation.fullscreenmovie;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MovieAndUserPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MovieAndUserPagerFragment_GeneratedInjector {
  void inject(MovieAndUserPagerFragment movieAndUserPagerFragment);
}

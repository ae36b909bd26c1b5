/*
 * Entry point through which Hilt's fragment component injects a MoviePostHostFragment; @InstallIn
 * makes that component implement it, and @OriginatingElement links it to the fragment class.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.MoviePostHostFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MoviePostHostFragment_GeneratedInjector {
    void inject(MoviePostHostFragment moviePostHostFragment);
}

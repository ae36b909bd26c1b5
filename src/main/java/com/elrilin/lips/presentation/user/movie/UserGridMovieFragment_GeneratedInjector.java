/*
 * Entry point in the fragment component; Hilt_UserGridMovieFragment casts its component to this
 * type to inject the fields of a UserGridMovieFragment.
 */
package com.elrilin.lips.presentation.user.movie;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserGridMovieFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserGridMovieFragment_GeneratedInjector {
  void inject(UserGridMovieFragment userGridMovieFragment);
}

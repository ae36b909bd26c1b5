/*
 * Declares the entry point through which Hilt's fragment component injects
 * FollowingHomeTabPostsFragment; the component supplies the inject method for this fragment type.
 */
package com.elrilin.lips.presentation.home2024.popular;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowingHomeTabPostsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowingHomeTabPostsFragment_GeneratedInjector {
  void inject(FollowingHomeTabPostsFragment followingHomeTabPostsFragment);
}

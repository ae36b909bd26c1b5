/*
 * Injection entry point for PostsBaseFragment, installed in Hilt's FragmentComponent so that the
 * generated component implements it; @OriginatingElement records the fragment it was produced for.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.PostsBaseFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PostsBaseFragment_GeneratedInjector {
    void injectPostsBaseFragment(PostsBaseFragment postsBaseFragment);
}

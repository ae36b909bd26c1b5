/*
 * Lets Hilt's fragment component inject a PostsFragment; the component implements this interface
 * because of @InstallIn(FragmentComponent.class).
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.PostsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PostsFragment_GeneratedInjector {
    void inject(PostsFragment postsFragment);
}

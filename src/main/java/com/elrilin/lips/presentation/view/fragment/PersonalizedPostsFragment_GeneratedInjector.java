/*
 * Fragment-component entry point for injecting a PersonalizedPostsFragment; because it is
 * installed in FragmentComponent, the generated component implements
 * injectPersonalizedPostsFragment and can be cast to this interface.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.PersonalizedPostsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PersonalizedPostsFragment_GeneratedInjector {
    void injectPersonalizedPostsFragment(PersonalizedPostsFragment personalizedPostsFragment);
}

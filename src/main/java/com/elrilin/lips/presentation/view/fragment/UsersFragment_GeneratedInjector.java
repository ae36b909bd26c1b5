/*
 * Entry point that Hilt_UsersFragment casts its component to; it is installed in
 * FragmentComponent, so that component can inject a UsersFragment.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.UsersFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UsersFragment_GeneratedInjector {
    void inject(UsersFragment usersFragment);
}

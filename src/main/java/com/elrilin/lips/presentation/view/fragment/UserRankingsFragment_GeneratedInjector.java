/*
 * Injector interface used by Hilt_UserRankingsFragment: its fragment component implements this
 * through @InstallIn and injects a UserRankingsFragment via inject.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.UserRankingsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserRankingsFragment_GeneratedInjector {
    void inject(UserRankingsFragment userRankingsFragment);
}

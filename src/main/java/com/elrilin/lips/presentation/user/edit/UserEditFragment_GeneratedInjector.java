/*
 * Entry point implemented by Hilt's fragment component; Hilt_UserEditFragment casts its component
 * to it and calls injectFragment to fill UserEditFragment's injected members.
 */
package com.elrilin.lips.presentation.user.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserEditFragment_GeneratedInjector {
  void injectFragment(UserEditFragment userEditFragment);
}

/*
 * Entry point in the fragment component; Hilt_UserGridPostFragment casts its component to this
 * type to inject the fields of a UserGridPostFragment.
 */
package com.elrilin.lips.presentation.user.postlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserGridPostFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserGridPostFragment_GeneratedInjector {
  void inject(UserGridPostFragment userGridPostFragment);
}

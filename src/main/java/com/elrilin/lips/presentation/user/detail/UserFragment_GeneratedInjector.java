/*
 * A Hilt entry point installed in the fragment component; its inject method is how that component
 * fills the injected members of a UserFragment.
 */
package com.elrilin.lips.presentation.user.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFragment_GeneratedInjector {
  void inject(UserFragment userFragment);
}

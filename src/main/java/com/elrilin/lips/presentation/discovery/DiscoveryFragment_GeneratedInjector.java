/*
 * Interface that the fragment component implements so that Hilt_DiscoveryFragment can cast the
 * component and inject DiscoveryFragment's fields through inject.
 */
package com.elrilin.lips.presentation.discovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoveryFragment_GeneratedInjector {
  void inject(DiscoveryFragment discoveryFragment);
}

/*
 * Entry point installed in the fragment component; Hilt_TrendFragment casts the component to this
 * interface and calls injectTrendFragment to fill the fragment's fields.
 */
package com.elrilin.lips.presentation.home2024.trend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TrendFragment_GeneratedInjector {
  void injectTrendFragment(TrendFragment trendFragment);
}

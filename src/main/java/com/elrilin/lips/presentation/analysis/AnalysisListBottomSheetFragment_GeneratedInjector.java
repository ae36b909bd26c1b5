/*
 * Hilt entry point installed in the fragment component; Hilt_AnalysisListBottomSheetFragment casts
 * its component to this type and calls the method to inject the fragment's fields.
 */
package com.elrilin.lips.presentation.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalysisListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalysisListBottomSheetFragment_GeneratedInjector {
  void injectAnalysisListBottomSheetFragment(
      AnalysisListBottomSheetFragment analysisListBottomSheetFragment);
}

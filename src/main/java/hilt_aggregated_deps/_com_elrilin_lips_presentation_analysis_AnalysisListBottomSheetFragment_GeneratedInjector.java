/*
 * Adds the injector entry point for AnalysisListBottomSheetFragment to the FragmentComponent,
 * letting Hilt inject fields into that fragment when it attaches.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elrilin.lips.presentation.analysis.AnalysisListBottomSheetFragment_GeneratedInjector"
)
public class _com_elrilin_lips_presentation_analysis_AnalysisListBottomSheetFragment_GeneratedInjector {
}

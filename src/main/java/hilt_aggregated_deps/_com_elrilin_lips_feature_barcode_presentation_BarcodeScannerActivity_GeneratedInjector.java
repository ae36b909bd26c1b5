/*
 * Registers BarcodeScannerActivity_GeneratedInjector as an entry point of Hilt's
 * ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The ActivityComponent is per activity rather than app-wide, so this injector resolves bindings
 * from it.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elrilin.lips.feature.barcode.presentation.BarcodeScannerActivity_GeneratedInjector"
)
public class _com_elrilin_lips_feature_barcode_presentation_BarcodeScannerActivity_GeneratedInjector {
}

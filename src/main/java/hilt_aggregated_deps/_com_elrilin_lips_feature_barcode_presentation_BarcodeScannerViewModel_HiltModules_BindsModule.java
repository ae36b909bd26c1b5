/*
 * Installs the BindsModule nested in BarcodeScannerViewModel_HiltModules into the
 * ViewModelComponent, so Hilt can bind that view model while building view models.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel_HiltModules.BindsModule"
)
public class _com_elrilin_lips_feature_barcode_presentation_BarcodeScannerViewModel_HiltModules_BindsModule {
}

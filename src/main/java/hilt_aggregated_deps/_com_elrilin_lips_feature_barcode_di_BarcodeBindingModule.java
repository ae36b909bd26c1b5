/*
 * Lets Hilt discover BarcodeBindingModule and install its bindings into the SingletonComponent for
 * use throughout the application.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.feature.barcode.di.BarcodeBindingModule"
)
public class _com_elrilin_lips_feature_barcode_di_BarcodeBindingModule {
}

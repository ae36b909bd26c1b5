/*
 * Tells Hilt, through its annotation alone, to install the BundledPurchaseListViewModel KeyModule
 * into ActivityRetainedComponent; renaming or moving that module breaks this string reference.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elrilin.lips.presentation.viewmodel.commerce.BundledPurchaseListViewModel_HiltModules.KeyModule"
)
public class _com_elrilin_lips_presentation_viewmodel_commerce_BundledPurchaseListViewModel_HiltModules_KeyModule {
}

package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class; Hilt reads only its annotation when assembling components.
 */
@AggregatedDeps
public class _com_elrilin_lips_presentation_viewmodel_commerce_BundledPurchaseListViewModel_HiltModules_KeyModule {
}

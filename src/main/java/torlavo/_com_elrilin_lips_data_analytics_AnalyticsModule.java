package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Every marker shares this package, so this class name must stay unique.
 */
@AggregatedDeps
public class _com_elrilin_lips_data_analytics_AnalyticsModule {
}

/*
 * Registers AnalyticsModule with Hilt so its bindings live in the application-wide
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.data.analytics.AnalyticsModule"
)
public class _com_elrilin_lips_data_analytics_AnalyticsModule {
}

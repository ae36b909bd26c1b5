/*
 * Hilt's aggregation step reads this annotation to install ApiModule into SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.data.di.ApiModule"
)
public class _com_elrilin_lips_data_di_ApiModule {
}

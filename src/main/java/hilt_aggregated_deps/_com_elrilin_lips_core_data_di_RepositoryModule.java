/*
 * Installs core.data.di.RepositoryModule into Hilt's SingletonComponent through a marker that the
 * aggregation step reads.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.core.data.di.RepositoryModule"
)
public class _com_elrilin_lips_core_data_di_RepositoryModule {
}

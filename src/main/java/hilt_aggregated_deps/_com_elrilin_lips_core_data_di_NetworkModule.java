/*
 * Registers NetworkModule with Hilt so its bindings are installed in the SingletonComponent and
 * shared app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.core.data.di.NetworkModule"
)
public class _com_elrilin_lips_core_data_di_NetworkModule {
}

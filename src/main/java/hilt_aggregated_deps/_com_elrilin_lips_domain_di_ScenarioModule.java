/*
 * Installs the ScenarioModule bindings into Hilt's SingletonComponent during aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Modules go under modules, and entry points go under entryPoints.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.domain.di.ScenarioModule"
)
public class _com_elrilin_lips_domain_di_ScenarioModule {
}

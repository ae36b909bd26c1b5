/*
 * Registers UseCaseObjectModule with Hilt so its bindings are installed in the application-wide
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.domain.di.UseCaseObjectModule"
)
public class _com_elrilin_lips_domain_di_UseCaseObjectModule {
}

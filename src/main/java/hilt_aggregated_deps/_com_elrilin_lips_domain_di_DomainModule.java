/*
 * Tells Hilt to install the domain DomainModule into the SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.domain.di.DomainModule"
)
public class _com_elrilin_lips_domain_di_DomainModule {
}

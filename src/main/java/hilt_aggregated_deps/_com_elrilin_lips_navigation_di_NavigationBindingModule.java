/*
 * Installs NavigationBindingModule into SingletonComponent, so its bindings live app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The components value must name an existing Hilt component class.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elrilin.lips.navigation.di.NavigationBindingModule"
)
public class _com_elrilin_lips_navigation_di_NavigationBindingModule {
}

/*
 * Marks LipsApp_GeneratedInjector as an entry point of Hilt's SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Both targets are plain strings, so a renamed class must be renamed here too.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.elrilin.lips.LipsApp_GeneratedInjector"
)
public class _com_elrilin_lips_LipsApp_GeneratedInjector {
}

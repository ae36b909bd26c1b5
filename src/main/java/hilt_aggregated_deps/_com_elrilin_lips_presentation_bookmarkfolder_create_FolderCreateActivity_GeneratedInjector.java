/*
 * Declares FolderCreateActivity_GeneratedInjector an entry point of Hilt's ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The entryPoints value names the injector interface, not the activity itself.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity_GeneratedInjector"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_create_FolderCreateActivity_GeneratedInjector {
}

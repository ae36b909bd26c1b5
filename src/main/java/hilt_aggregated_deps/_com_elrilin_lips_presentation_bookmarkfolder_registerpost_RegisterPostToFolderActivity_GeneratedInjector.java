/*
 * Adds the injector entry point for RegisterPostToFolderActivity to the ActivityComponent, so Hilt
 * can inject that activity's fields at creation time before the screen uses them.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderActivity_GeneratedInjector"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_registerpost_RegisterPostToFolderActivity_GeneratedInjector {
}

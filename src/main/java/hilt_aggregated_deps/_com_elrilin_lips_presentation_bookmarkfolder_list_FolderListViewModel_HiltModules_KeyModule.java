/*
 * Installs the KeyModule nested in FolderListViewModel_HiltModules into the
 * ActivityRetainedComponent, so Hilt's view model lookup knows that the folder list view model can
 * be provided.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.list.FolderListViewModel_HiltModules.KeyModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_list_FolderListViewModel_HiltModules_KeyModule {
}

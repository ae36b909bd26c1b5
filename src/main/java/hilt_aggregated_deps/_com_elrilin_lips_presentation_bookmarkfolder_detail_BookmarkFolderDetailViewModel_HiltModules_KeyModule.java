/*
 * Installs the KeyModule nested in BookmarkFolderDetailViewModel_HiltModules into the
 * ActivityRetainedComponent, so Hilt records the folder detail view model among those it can
 * supply.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailViewModel_HiltModules.KeyModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_detail_BookmarkFolderDetailViewModel_HiltModules_KeyModule {
}

/*
 * Installs the BindsModule nested in BookmarkFolderDetailViewModel_HiltModules into the
 * ViewModelComponent, so Hilt can construct the folder detail view model when a screen requests
 * it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailViewModel_HiltModules.BindsModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_detail_BookmarkFolderDetailViewModel_HiltModules_BindsModule {
}

/*
 * Installs the KeyModule nested in RegisterItemToFolderViewModel_HiltModules into the
 * ActivityRetainedComponent, so Hilt's view model lookup includes the register-item view model
 * among those it supplies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderViewModel_HiltModules.KeyModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_registeritem_RegisterItemToFolderViewModel_HiltModules_KeyModule {
}

/*
 * Installs RegisterItemToFolderViewModel's BindsModule into ViewModelComponent, where Hilt creates
 * view models.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The paired KeyModule is installed into ActivityRetainedComponent instead, as its own marker
 * shows.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderViewModel_HiltModules.BindsModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_registeritem_RegisterItemToFolderViewModel_HiltModules_BindsModule {
}

/*
 * Installs the BindsModule nested in RegisterPostToFolderViewModel_HiltModules into the
 * ViewModelComponent, letting Hilt construct the register-post view model whenever a screen in the
 * app requests one.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderViewModel_HiltModules.BindsModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_registerpost_RegisterPostToFolderViewModel_HiltModules_BindsModule {
}

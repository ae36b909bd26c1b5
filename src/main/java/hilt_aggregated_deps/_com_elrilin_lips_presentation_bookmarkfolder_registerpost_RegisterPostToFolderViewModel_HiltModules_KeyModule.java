/*
 * Installs RegisterPostToFolderViewModel's KeyModule into ActivityRetainedComponent, which
 * survives activity configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Its BindsModule counterpart goes into ViewModelComponent through a separate marker.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderViewModel_HiltModules.KeyModule"
)
public class _com_elrilin_lips_presentation_bookmarkfolder_registerpost_RegisterPostToFolderViewModel_HiltModules_KeyModule {
}

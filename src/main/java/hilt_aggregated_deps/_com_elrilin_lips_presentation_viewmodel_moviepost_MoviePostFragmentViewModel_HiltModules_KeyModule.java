/*
 * Marker read by Hilt to install the MoviePostFragmentViewModel KeyModule into
 * ActivityRetainedComponent, while its BindsModule counterpart is installed into
 * ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostFragmentViewModel_HiltModules.KeyModule"
)
public class _com_elrilin_lips_presentation_viewmodel_moviepost_MoviePostFragmentViewModel_HiltModules_KeyModule {
}

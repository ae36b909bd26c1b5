/*
 * Installs the BindsModule nested in AnnouncementViewModel_HiltModules into the
 * ViewModelComponent, which lets Hilt build the announcement view model when asked.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elrilin.lips.presentation.announcement.AnnouncementViewModel_HiltModules.BindsModule"
)
public class _com_elrilin_lips_presentation_announcement_AnnouncementViewModel_HiltModules_BindsModule {
}

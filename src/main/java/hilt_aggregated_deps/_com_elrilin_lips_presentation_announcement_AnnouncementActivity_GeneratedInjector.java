/*
 * Declares AnnouncementActivity_GeneratedInjector an entry point of Hilt's ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This uses ActivityComponent, not SingletonComponent, because the injector serves a single
 * activity.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elrilin.lips.presentation.announcement.AnnouncementActivity_GeneratedInjector"
)
public class _com_elrilin_lips_presentation_announcement_AnnouncementActivity_GeneratedInjector {
}

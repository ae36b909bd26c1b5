/*
 * Tells Hilt to supply LIPSAnalyticsTrackerImpl wherever the singleton component injects
 * AnalyticsTracker.
 */
package com.elrilin.lips.data.analytics

import com.elrilin.lips.core.analytics.AnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    @Binds
    abstract fun bindAnalyticsTracker(tracker: LIPSAnalyticsTrackerImpl): AnalyticsTracker
}

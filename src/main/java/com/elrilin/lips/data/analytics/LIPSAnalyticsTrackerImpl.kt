package com.elrilin.lips.data.analytics

import com.elrilin.lips.core.analytics.AnalyticsTracker
import com.elrilin.lips.old.service.LIPSAnalyticsService
import javax.inject.Inject

/**
 * Sends the events of Compose screens through LIPSAnalyticsService, by event name.
 */
class LIPSAnalyticsTrackerImpl @Inject constructor() : AnalyticsTracker {
    override fun trackEvent(eventName: String, value: Long, text: String) {
        LIPSAnalyticsService.logEventName(eventName, value, text)
    }
}

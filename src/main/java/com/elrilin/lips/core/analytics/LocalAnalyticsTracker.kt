/*
 * Supplies the analytics tracker to composables through a static CompositionLocal whose fallback
 * drops every event.
 */
package com.elrilin.lips.core.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * [AnalyticsTracker]를 제공하는 CompositionLocal. 기본값은 아무 것도 하지 않습니다.
 */
val LocalAnalyticsTracker: ProvidableCompositionLocal<AnalyticsTracker> =
    staticCompositionLocalOf<AnalyticsTracker> {
        // Used only when no provider is present; trackEvent returns Unit and sends nothing.
        object : AnalyticsTracker {
            override fun trackEvent(
                eventName: String,
                value: Long,
                text: String,
            ) = Unit
        }
    }

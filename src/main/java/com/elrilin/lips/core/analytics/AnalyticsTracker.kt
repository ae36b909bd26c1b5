package com.elrilin.lips.core.analytics

import androidx.compose.runtime.Stable

/**
 * 분석 이벤트 전송 계약.
 */
@Stable
interface AnalyticsTracker {
    /** 이벤트 전송 */
    fun trackEvent(
        eventName: String,
        value: Long,
        text: String,
    )
}

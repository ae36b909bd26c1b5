/*
 * Sends product events through the Facebook app-events SDK. Each call builds a parameter bundle
 * with a fixed content type of product, the given id as a string and the currency JPY. It then
 * logs the bundle under the event type's name with a value of 0.0.
 */
package com.elrilin.lips.presentation.common.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FacebookAnalyticsUseCase @Inject constructor(@ApplicationContext context: Context) {
    /**
     * Each instance builds its own logger from the injected application context.
     */
    private val logger = AppEventsLogger.newLogger(context)

    fun logEvent(eventType: EventType, contentId: Long) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId.toString())
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "JPY")

        logger.logEvent(
            eventType.eventName,
            0.0,
            params,
        )
    }

    /**
     * Each constant carries the raw event name passed to the logger.
     */
    enum class EventType(val eventName: String) {
        VIEWED_CONTENT("fb_mobile_content_view"),
        SUBMIT_APPLICATION("SubmitApplication"),
    }
}

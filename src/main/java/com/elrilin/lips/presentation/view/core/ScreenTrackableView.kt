/*
 * Lets a screen send analytics events named "screen_view_" plus a suffix, with implementers
 * supplying the log name and optionally extra params, a skip switch and a post-send hook.
 * sendScreenLog and sendViaLog both route through sendLog, which checks the skip switch, encodes
 * the text, logs and then calls onLogSent.
 */
package com.elrilin.lips.presentation.view.core

import com.google.gson.Gson
import com.elrilin.lips.old.service.LIPSAnalyticsService

interface ScreenTrackableView {
    fun getLogName(): String

    fun getExtraParams(): Map<String, Any> = emptyMap()

    fun shouldSkipTracking(): Boolean = false

    fun onLogSent() {}

    // With extra params, the text is sent as JSON together with them
    private fun encodeParams(originalName: String): String =
        if (getExtraParams().isNotEmpty()) {
            // Adding the pair last means a "text" key already in the extra params is replaced by
            // the text argument.
            Gson().toJson(getExtraParams() + Pair("text", originalName))
        } else {
            originalName
        }

    fun sendScreenLog(
        value: Long = 0,
        text: String = "",
    ) {
        sendLog(getLogName(), value, text)
    }

    fun sendViaLog(
        value: Long = 0,
        viaClazz: Class<*>,
    ) {
        if (shouldSkipTracking()) {
            return
        }
        // The text becomes "via_" plus the calling class's simple name.
        sendScreenLog(value, "via_${viaClazz.simpleName}")
    }

    fun sendLog(
        eventNameSuffix: String,
        value: Long = 0,
        text: String = "",
    ) {
        if (shouldSkipTracking()) {
            return
        }

        LIPSAnalyticsService.logEvent(screenViewEventName(eventNameSuffix), value, encodeParams(text))
        // onLogSent runs only after a log that was not skipped.
        onLogSent()
    }

    companion object {
        fun screenViewEventName(suffix: String): String = "screen_view_$suffix"
    }
}

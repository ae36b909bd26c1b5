/*
 * Sends one screen-view event when this composable enters composition, then renders its content;
 * the event name gets the screen_view_ prefix and transactionId becomes the event text.
 */
package com.elrilin.lips.core.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/**
 * Composition 최초 진입 시 스크린 뷰 이벤트를 전송합니다.
 */
@Composable
fun ScreenTrackableView(
    logName: String,
    value: Long = 0L,
    transactionId: String = "",
    content: @Composable () -> Unit,
) {
    val tracker = LocalAnalyticsTracker.current
    val trackScreenView =
        remember(tracker, logName, value, transactionId) {
            suspend {
                tracker.trackEvent(
                    eventName = "screen_view_$logName",
                    value = value,
                    text = transactionId,
                )
            }
        }
    // The Unit key runs the effect once per entry into composition, so later argument changes
    // rebuild the lambda but send nothing more.
    LaunchedEffect(Unit) { trackScreenView() }
    content()
}

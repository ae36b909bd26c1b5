/*
 * Logs a screen-view event once when this composable enters composition, then renders content; the
 * Unit key keeps recompositions from logging again.
 */
package com.elrilin.lips.presentation.view.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.elrilin.lips.old.service.LIPSAnalyticsService

@Composable
fun ScreenTrackable(
    logName: String,
    value: Long = 0,
    text: String = "",
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) {
        LIPSAnalyticsService.logEvent(ScreenTrackableView.screenViewEventName(logName), value, text)
    }

    content()
}

/*
 * Handles a widget tap by logging the launched-from-widget analytics event and then opening the
 * app through a deep-link VIEW intent; glanceId and parameters are not used.
 */
package com.elrilin.lips.appwidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService

// Action callback para abrir o app
class LaunchAppAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // IMPORTANTE: Log ANTES de abrir o app
        LIPSAnalyticsService.logEvent(LogEventType.LAUNCHED_FROM_WIDGET)

        // Abrir o app
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lipsapplink://app.example/"))
        // Needed because starting an activity from a context that is not an activity requires a
        // new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

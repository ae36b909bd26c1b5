package com.elrilin.lips.appwidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService

/**
 * Runs on a tap on a post of the widget: logs the launch with the post id, then opens the post
 * through the app's own link, the way [LaunchAppAction] opens the app. A tap without a post id
 * opens the app's start page.
 */
class OnClickPostAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        val postId = parameters[ActionParameters.Key<Long>("PostIdKey")]
        LIPSAnalyticsService.logEvent(LogEventType.LAUNCHED_FROM_WIDGET, postId ?: 0L)

        val path = postId?.let { "posts/$it" }.orEmpty()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapplink://app.example/$path"))
        // Starting an activity from a non-Activity Context needs NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

package com.elrilin.lips.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import timber.log.Timber

/**
 * 외부 앱으로 넘기는 인텐트.
 */
object IntentUtils {
    val instance: IntentUtils
        get() = this

    /**
     * Opens [url] in the app that handles it, usually the browser; a blank url or a missing context
     * (a fragment's activity once it is detached) does nothing.
     */
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun startUrlIntent(context: Context?, url: String?) = openUrl(context, url)

    fun openBrowser(context: Context?, url: String?) = openUrl(context, url)

    fun openInBrowser(context: Context?, url: String?) = openUrl(context, url)

    /** The system share sheet with [url] as plain text. */
    fun shareUrl(context: Context, url: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        start(context, Intent.createChooser(send, null))
    }

    /** This app's page in the system settings. */
    fun openAppSettings(context: Context) {
        start(
            context,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)),
        )
    }

    /** Starts the main screen as a new task, closing everything above it. */
    fun startMainActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /** A context that is not an activity needs a new task; no matching app is only logged. */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }
}

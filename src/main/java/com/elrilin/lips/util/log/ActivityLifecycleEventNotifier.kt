package com.elrilin.lips.util.log

import android.app.Activity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Passes the app's screen lifecycle on to the crash reports: the screen paused last is kept as a
 * custom key, and going to the background is written to the report log. Nothing is sent while
 * Crashlytics is not set up.
 */
class ActivityLifecycleEventNotifier {
    fun onPaused(activity: Activity) {
        crashlytics()?.setCustomKey(KEY_LAST_PAUSED_SCREEN, activity.javaClass.simpleName)
    }

    fun onBackground(activity: Activity) {
        val message = "background from ${activity.javaClass.simpleName}"
        Timber.d(message)
        crashlytics()?.log(message)
    }

    private fun crashlytics(): FirebaseCrashlytics? = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()

    private companion object {
        const val KEY_LAST_PAUSED_SCREEN = "last_paused_screen"
    }
}

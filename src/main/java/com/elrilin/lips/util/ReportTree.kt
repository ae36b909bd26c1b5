/*
 * Sends Timber warnings and errors to Firebase Crashlytics as log lines, and also records the
 * throwable for errors; all other priorities are dropped.
 */
package com.elrilin.lips.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ReportTree : Timber.Tree() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    // Crashlytics truncates long log lines, so the message is sent in 255-char chunks
    private fun String.logChunked(tag: String) {
        if (isBlank()) return
        // A 600-character message becomes three lines tagged (0/3), (1/3) and (2/3), holding 255,
        // 255 and 90 characters.
        this.chunked(255).onEachIndexed { index, message ->
            crashlytics.log("$tag ($index/${this.chunked(255).size}) -  $message")
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.WARN -> message.logChunked(tag ?: "NO_TAG")
            Log.ERROR -> {
                message.logChunked(tag ?: "NO_TAG")
                t?.let(crashlytics::recordException)
            }
            else -> {}
        }
    }

    companion object

}

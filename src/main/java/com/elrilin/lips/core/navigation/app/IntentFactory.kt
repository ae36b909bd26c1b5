/*
 * Declares a navigation contract in which every member takes a Context. One member builds and
 * returns an Intent, one answers with a Boolean for a given Activity, and the rest return nothing
 * and take an id, URL, link, deep link or Intent, several of them nullable.
 */
package com.elrilin.lips.core.navigation.app

import android.app.Activity
import android.content.Context
import android.content.Intent

interface IntentFactory {

    fun buildIntent(context: Context): Intent
    fun openScreen(context: Context, id: String?)
    fun openUrl(context: Context, url: String?)
    fun openHome(context: Context)
    fun openDeepLink(context: Context, deepLink: String)
    fun openWithId(context: Context, id: Long)
    fun openWithIntent(context: Context, url: String?, intent: Intent)
    fun openLink(context: Context, link: String?)
    fun start(context: Context, intent: Intent? = null)
    fun canStart(activity: Activity): Boolean
    fun openFallback(context: Context)
}

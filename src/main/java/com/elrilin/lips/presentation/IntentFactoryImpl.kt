/*
 * Turns each IntentFactory navigation request into an activity launch. Most go to MainActivity,
 * carrying an id, URL, link, tab, bottom-nav item or a forwarded intent. openHome instead goes to
 * SplashActivity. Bottom-nav codes are mapped to item types through fromCode, and openWithIntent
 * first turns a null code into an empty string.
 */
package com.elrilin.lips.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.SplashActivity
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import javax.inject.Inject

class IntentFactoryImpl @Inject constructor() : IntentFactory {
    override fun openWithId(context: Context, id: Long) {
        MainActivity.launchWithId(context, id)
    }

    override fun openHome(context: Context) {
        SplashActivity.launch(context)
    }

    /**
     * Only builds an explicit Intent aimed at MainActivity without starting anything, so the
     * caller can add extras and launch it later.
     */
    override fun buildIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    override fun openUrl(context: Context, url: String?) {
        MainActivity.launchWithUrl(context, url)
    }

    /**
     * A null bottomNavType reaches fromCode as "", so fromCode always gets a non-null code; which
     * item that yields depends on fromCode.
     */
    override fun openWithIntent(context: Context, bottomNavType: String?, intent: Intent) {
        MainActivity.launchWithIntent(
            context,
            MainBottomNavigationView.ItemType.fromCode(bottomNavType.orEmpty()),
            intent,
        )
    }

    override fun openScreen(
        context: Context,
        tabTypeName: String?,
    ) {
        // TabType.valueOf needs an exact, case-sensitive constant name; any other string, or none,
        // throws IllegalArgumentException rather than opening some default tab.
        MainActivity.launchWithTab(context, TabType.valueOf(tabTypeName.orEmpty()))
    }

    /**
     * Returns true for a MainActivity instance, including any subclass of it, and false for every
     * other activity.
     */
    override fun canStart(activity: Activity): Boolean {
        return activity is MainActivity
    }

    override fun start(context: Context, intent: Intent?) {
        MainActivity.launch(context, intent)
    }

    override fun openLink(context: Context, link: String?) {
        MainActivity.launchWithLink(context, link)
    }

    /**
     * Unlike openWithIntent, the code here is non-null and is handed to fromCode unchanged.
     */
    override fun openDeepLink(context: Context, bottomNavType: String) {
        MainActivity.launchWithBottomNav(context, MainBottomNavigationView.ItemType.fromCode(bottomNavType))
    }

    override fun openFallback(context: Context) {
        // Where a redirect can't be followed, the main screen opens as it is.
        MainActivity.launch(context)
    }

}

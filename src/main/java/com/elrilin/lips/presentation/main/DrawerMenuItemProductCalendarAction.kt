/*
 * Drawer action that opens WebViewActivity on a URI from LipsWebUri.createProductCalendar. The
 * drawer properties are ignored.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemProductCalendarAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, @Suppress("UNUSED_PARAMETER") properties: MainViewModel.DrawerProperties?) =
        openProductCalendar(context, properties)

    /**
     * The properties value arrives here unused. The URI is rebuilt on every call and no user is
     * needed, so null properties still open the page.
     */
    private fun openProductCalendar(context: Context,  properties: MainViewModel.DrawerProperties?) {
        WebViewActivity.start(context, LipsWebUri.createProductCalendar())
    }
}

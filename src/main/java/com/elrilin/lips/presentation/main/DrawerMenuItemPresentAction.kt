/*
 * Drawer action that opens the present banner's URL, taken from the drawer properties, in
 * WebViewActivity.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemPresentAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openPresentBanner(context, properties)

    /**
     * Null properties or a null presentBanner make this do nothing.
     * DrawerMenuItemPresentEnabledCondition tests the same field, so both agree on when the banner
     * exists.
     */
    private fun openPresentBanner(context: Context,  properties: MainViewModel.DrawerProperties?) {
        properties?.presentBanner?.let { banner -> WebViewActivity.start(context, banner.url) }
    }
}

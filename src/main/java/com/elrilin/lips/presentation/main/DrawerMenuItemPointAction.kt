/*
 * Drawer action that opens the point banner's URL, taken from the drawer properties, in
 * WebViewActivity.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemPointAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openPointBanner(context, properties)

    /**
     * Null properties or a null pointBanner make this do nothing.
     * DrawerMenuItemPointEnabledCondition tests the same field.
     */
    private fun openPointBanner(context: Context,  properties: MainViewModel.DrawerProperties?) {
        properties?.pointBanner?.let { banner -> WebViewActivity.start(context, banner.url) }
    }
}

/*
 * Drawer action that opens WebViewActivity on a URI from LipsWebUri.createMccRelationBenefits. The
 * drawer properties are ignored.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemMccRelationBenefitsAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openMccRelationBenefits(context, properties)

    /**
     * A new URI is built on each call. Every optional argument of start, such as reload, is
     * omitted and keeps its default value.
     */
    private fun openMccRelationBenefits(context: Context,  @Suppress("UNUSED_PARAMETER") properties: MainViewModel.DrawerProperties?) {
        WebViewActivity.start(context, LipsWebUri.createMccRelationBenefits())
    }
}

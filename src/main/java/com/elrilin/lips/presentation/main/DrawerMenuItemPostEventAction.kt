/*
 * Drawer action that starts PostEventActivity. It needs only the context, so it runs the same
 * whether properties is null or holds a user.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.hashtagcampaign.PostEventActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemPostEventAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openPostEvent(context, properties)

    private fun openPostEvent(context: Context, @Suppress("UNUSED_PARAMETER") properties: MainViewModel.DrawerProperties?) {
        PostEventActivity.start(context)
    }
}

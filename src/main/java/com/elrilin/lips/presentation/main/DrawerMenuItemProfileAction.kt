/*
 * Drawer action that opens UserActivity for the current user's id, taken from the drawer
 * properties.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemProfileAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openProfile(context, properties)

    /**
     * Nothing starts if properties, user or id is null. DrawerMenuItemProfileEnabledCondition
     * requires a user.
     */
    private fun openProfile(context: Context, properties: MainViewModel.DrawerProperties?) {
        properties?.user?.id?.let { userId -> UserActivity.startWithUserId(context, userId) }
    }
}

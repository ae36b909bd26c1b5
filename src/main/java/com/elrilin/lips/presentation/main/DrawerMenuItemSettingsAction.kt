/*
 * Drawer action that opens SettingActivity with the current user's id, or a fallback id.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.setting.SettingActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemSettingsAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openSettings(context, properties)

    private fun openSettings(context: Context, properties: MainViewModel.DrawerProperties?) {
        // Unlike the other user-based actions, this one never skips. A missing properties, user or
        // id gives 0L, for example SettingActivity.start(context, 0).
        val userId = properties?.user?.id ?: 0L
        SettingActivity.start(context, userId)
    }
}

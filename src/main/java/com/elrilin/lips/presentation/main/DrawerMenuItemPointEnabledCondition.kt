/*
 * Condition true only when properties is non-null and carries the pointBanner that
 * DrawerMenuItemPointAction opens.
 */
package com.elrilin.lips.presentation.main

import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemPointEnabledCondition : (MainViewModel.DrawerProperties?) -> Boolean {
    override fun invoke(properties: MainViewModel.DrawerProperties?) =
        properties?.pointBanner != null
}

/*
 * Condition true only when properties is non-null and has the presentBanner that
 * DrawerMenuItemPresentAction reads.
 */
package com.elrilin.lips.presentation.main

import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemPresentEnabledCondition : (MainViewModel.DrawerProperties?) -> Boolean {
    override fun invoke(properties: MainViewModel.DrawerProperties?) =
        properties?.presentBanner != null
}

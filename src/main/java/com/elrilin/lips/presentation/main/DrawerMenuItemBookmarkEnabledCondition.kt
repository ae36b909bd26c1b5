/*
 * Condition true only when properties is non-null and has a user. Null properties give false.
 */
package com.elrilin.lips.presentation.main

import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemBookmarkEnabledCondition : (MainViewModel.DrawerProperties?) -> Boolean {
    override fun invoke(properties: MainViewModel.DrawerProperties?) =
        properties?.user != null
}

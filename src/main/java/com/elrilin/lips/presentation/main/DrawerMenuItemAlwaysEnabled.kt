/*
 * Condition that returns true for any input, including null properties.
 */
package com.elrilin.lips.presentation.main

import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemAlwaysEnabled : (MainViewModel.DrawerProperties?) -> Boolean {
    override fun invoke(properties: MainViewModel.DrawerProperties?) =
        true
}

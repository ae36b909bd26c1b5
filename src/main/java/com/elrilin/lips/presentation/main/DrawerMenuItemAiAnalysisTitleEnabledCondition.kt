/*
 * Condition that returns true for any input, null properties included.
 */
package com.elrilin.lips.presentation.main

import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemAiAnalysisTitleEnabledCondition : (MainViewModel.DrawerProperties?) -> Boolean {
    override fun invoke(properties: MainViewModel.DrawerProperties?) = true
}

/*
 * Drawer action that does nothing, for rows that must supply the shared (Context,
 * DrawerProperties?) -> Unit type.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemAiAnalysisTitleAction : (Context, MainViewModel.DrawerProperties?) -> Unit {

    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        doNothing(context, properties)

    /**
     * Both arguments are ignored, so a null properties value is fine.
     */
    private fun doNothing(
        @Suppress("UNUSED_PARAMETER") context: Context,
        @Suppress("UNUSED_PARAMETER") properties: MainViewModel.DrawerProperties?,
    ) {
    }
}

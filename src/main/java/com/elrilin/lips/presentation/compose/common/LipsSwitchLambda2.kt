/*
 * Invoking the object renders LipsSwitch fixed as checked, ignoring change callbacks.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable

internal object LipsSwitchLambda2 {

    @Composable
    operator fun invoke() {
        LipsSwitch(
            checked = true,
            onCheckedChange = {}
        )
    }
}

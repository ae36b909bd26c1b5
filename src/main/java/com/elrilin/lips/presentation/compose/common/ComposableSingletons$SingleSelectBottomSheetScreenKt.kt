/*
 * Holds one composable lambda that shows SingleSelectBottomSheetScreen with a three-entry period
 * list and a click handler that does nothing.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$SingleSelectBottomSheetScreenKt` {
    /**
     * selectedIndex 1 marks the second of the three entries, inside the valid range 0..2.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val items = arrayOf("週間", "月間", "3ヶ月")
        val selectedIndex = 1
        SingleSelectBottomSheetScreen(
            title = "期間指定",
            textList = items,
            selectedIndex = selectedIndex,
            onClick = {}
        )
    }
}

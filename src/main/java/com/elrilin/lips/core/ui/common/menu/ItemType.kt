/*
 * Sorts menu items into normal and destructive kinds and picks each kind's theme color.
 */
package com.elrilin.lips.core.ui.common.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

enum class ItemType {
    NORMAL,
    DANGER,
    ;

    /**
     * This must be called during composition, because it reads the current LipsTheme.
     */
    @Composable
    fun getColor(): Color {
        return when(this) {
            NORMAL -> LipsTheme.colors.objectColors.main
            DANGER -> LipsTheme.colors.expressive.red
        }
    }
}

/*
 * Marks a menu item as normal or danger and maps each kind to a theme colour; getColor is
 * composable because it reads LipsTheme.
 */
package com.elrilin.lips.presentation.compose.common.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.presentation.compose.theme.LipsTheme

enum class ItemType {
    NORMAL,
    DANGER,
    ;

    @Composable
    fun getColor(): Color =
        when (this) {
            NORMAL -> LipsTheme.colors.text.primary
            DANGER -> LipsTheme.colors.status.danger
        }
}

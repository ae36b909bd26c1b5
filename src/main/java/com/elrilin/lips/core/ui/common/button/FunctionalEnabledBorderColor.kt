/*
 * Gives the Functional button's enabled border, border.separation, also used when that style is
 * disabled.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val FunctionalEnabledBorderColor: @Composable () -> Color = {
    LipsTheme.colors.border.separation
}

/*
 * Gives the Functional button's disabled border, border.separation, which matches its enabled
 * border value.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val FunctionalDisabledBorderColor: @Composable () -> Color = {
    LipsTheme.colors.border.separation
}

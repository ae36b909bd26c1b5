/*
 * Gives the Functional button's disabled background, background.elevationHigh, which is the same
 * as its enabled background.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val FunctionalDisabledBgColor: @Composable () -> Color = {
    LipsTheme.colors.background.elevationHigh
}

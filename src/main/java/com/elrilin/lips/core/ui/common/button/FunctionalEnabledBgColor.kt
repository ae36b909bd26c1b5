/*
 * Gives the Functional button's enabled background by reading background.elevationHigh from
 * LipsTheme at composition.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val FunctionalEnabledBgColor: @Composable () -> Color = {
    LipsTheme.colors.background.elevationHigh
}

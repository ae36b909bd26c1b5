/*
 * Gives the Secondary button's enabled background by reading background.elevationLow from
 * LipsTheme at composition.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val SecondaryEnabledBgColor: @Composable () -> Color = {
    LipsTheme.colors.background.elevationLow
}

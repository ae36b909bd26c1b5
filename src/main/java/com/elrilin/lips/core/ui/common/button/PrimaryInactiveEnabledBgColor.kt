/*
 * Gives the PrimaryInactive button's enabled background, background.inactive, which is identical
 * to its disabled background.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryInactiveEnabledBgColor: @Composable () -> Color = {
    LipsTheme.colors.background.inactive
}

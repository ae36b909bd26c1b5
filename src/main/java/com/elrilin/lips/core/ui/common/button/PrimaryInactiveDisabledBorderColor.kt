/*
 * Gives the PrimaryInactive button's disabled border, background.inactive, which is the same value
 * as its background.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryInactiveDisabledBorderColor: @Composable () -> Color = {
    LipsTheme.colors.background.inactive
}

/*
 * Gives the PrimaryInactive button's disabled background by reading background.inactive from
 * LipsTheme at composition.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryInactiveDisabledBgColor: @Composable () -> Color = {
    LipsTheme.colors.background.inactive
}

/*
 * Gives the PrimaryInactive button's disabled text color, objectColors.tertiary, which replaces
 * the reverse used when enabled.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryInactiveDisabledTextColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.tertiary
}

/*
 * Gives the PrimaryInactive button's enabled text color, objectColors.reverse, drawn on the
 * background.inactive fill.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryInactiveEnabledTextColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.reverse
}

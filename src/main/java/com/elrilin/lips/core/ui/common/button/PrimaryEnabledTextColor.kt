/*
 * Gives the Primary button's enabled text color, objectColors.reverse, drawn on the
 * objectColors.main fill.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryEnabledTextColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.reverse
}

/*
 * Gives the Primary button's enabled border, objectColors.main, which matches its enabled
 * background fill.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryEnabledBorderColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.main
}

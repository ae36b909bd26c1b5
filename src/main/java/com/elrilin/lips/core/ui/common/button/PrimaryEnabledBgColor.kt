/*
 * Gives the Primary button's enabled background, objectColors.main, which is the same value as its
 * border.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val PrimaryEnabledBgColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.main
}

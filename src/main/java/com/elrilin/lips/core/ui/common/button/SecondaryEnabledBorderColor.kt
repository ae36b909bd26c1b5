/*
 * Gives the Secondary button's enabled border, border.separation, which becomes transparent when
 * the button is disabled.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val SecondaryEnabledBorderColor: @Composable () -> Color = {
    LipsTheme.colors.border.separation
}

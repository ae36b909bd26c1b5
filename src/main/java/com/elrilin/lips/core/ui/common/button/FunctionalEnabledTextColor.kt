/*
 * Gives the Functional button's enabled text color, objectColors.main, read from LipsTheme when
 * invoked.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val FunctionalEnabledTextColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.main
}

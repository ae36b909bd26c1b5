/*
 * Gives the Functional button's disabled text color, objectColors.tertiary, read from LipsTheme
 * when invoked.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val FunctionalDisabledTextColor: @Composable () -> Color = {
    LipsTheme.colors.objectColors.tertiary
}

/*
 * Returns constant Color.Transparent for the PrimaryInactive enabled border, without reading the
 * theme.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val PrimaryInactiveEnabledBorderColor: @Composable () -> Color = {
    Color.Transparent
}

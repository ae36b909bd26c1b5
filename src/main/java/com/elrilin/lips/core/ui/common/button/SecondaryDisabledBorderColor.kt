/*
 * Returns constant Color.Transparent without reading the theme, hiding the Secondary disabled
 * border.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SecondaryDisabledBorderColor: @Composable () -> Color = {
    Color.Transparent
}

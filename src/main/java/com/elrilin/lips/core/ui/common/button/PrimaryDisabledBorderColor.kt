/*
 * Returns constant Color.Transparent without reading the theme, so no border shows.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val PrimaryDisabledBorderColor: @Composable () -> Color = {
    Color.Transparent
}

/*
 * Composable lambda returning the theme's body6Bold style, so it must be invoked inside
 * composition.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val ShareTextStyle: @Composable () -> TextStyle = {
    LipsTheme.typography.body6Bold
}

/*
 * Composable lambda returning the theme's headline7 style, so it must be invoked inside
 * composition.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

internal val RedesignTrendingTextStyle: @Composable () -> TextStyle = {
    LipsTheme.typography.headline7
}

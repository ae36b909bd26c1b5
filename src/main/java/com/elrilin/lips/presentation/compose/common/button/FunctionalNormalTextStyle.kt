/*
 * Gives functional buttons the theme's large text style, whether or not the button is enabled.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

internal object FunctionalNormalTextStyle {

    @Composable
    fun resolveTextStyle(enabled: Boolean): TextStyle = LipsTheme.typography.largeTextStyle
}

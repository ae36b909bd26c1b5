/*
 * Resolves a text style from the current theme's typography for a given enabled state.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

internal object PrimaryInactiveSmallTextStyle {

    /**
     * Returns the small style whether enabled is true or false.
     */
    @Composable
    fun resolveTextStyle(enabled: Boolean): TextStyle = LipsTheme.typography.smallTextStyle
}

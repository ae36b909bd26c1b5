/*
 * Supplies a text style from the current theme's typography, callable only from composable code.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

internal object FunctionalSmallTextStyle {

    /**
     * The enabled flag is ignored, so both states get the medium style.
     */
    @Composable
    fun resolveTextStyle(enabled: Boolean): TextStyle = LipsTheme.typography.mediumTextStyle
}

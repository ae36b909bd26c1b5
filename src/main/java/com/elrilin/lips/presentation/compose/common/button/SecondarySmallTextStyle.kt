package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

internal object SecondarySmallTextStyle {

    /**
     * The enabled flag is ignored, and this returns the same small style as
     * PrimaryInactiveSmallTextStyle.
     */
    @Composable
    fun resolveTextStyle(enabled: Boolean): TextStyle = LipsTheme.typography.smallTextStyle
}

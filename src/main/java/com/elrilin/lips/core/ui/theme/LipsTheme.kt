package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Composable

object LipsTheme {
    val colors: LipsColors
        @Composable
        get() = getLocalLipsColors().current

    val typography: LipsTypography
        @Composable
        get() = getLocalTypography().current

    /** The same for every palette, so it needs no composition local. */
    val spacing: LipsSpacing = LipsSpacing()

    /** The same for every palette, so it needs no composition local. */
    val borderRadius: LipsBorderRadius = LipsBorderRadius()
}

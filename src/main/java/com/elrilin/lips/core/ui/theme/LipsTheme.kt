package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Composable

object LipsTheme {
    val colors: LipsColors
        @Composable
        get() = getLocalLipsColors().current

    val typography: LipsTypography
        @Composable
        get() = getLocalTypography().current
}

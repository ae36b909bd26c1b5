/*
 * Gives UI code one entry point for the current theme colors and typography.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Composable

object LipsTheme {
    val colors: LipsColors
        /**
         * Read during composition, so only composable code can call it.
         */
        @Composable
        get() = LocalLipsColors.current

    val typography: LipsTypography
        @Composable
        get() = LocalLipsTypography.current
}

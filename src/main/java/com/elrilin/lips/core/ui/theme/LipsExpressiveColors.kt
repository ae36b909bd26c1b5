package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Expressive accent colors.
 */
@Immutable
data class LipsExpressiveColors(
    val orange: Color,
    val yellow: Color,
    val green: Color,
    val lightBlue: Color,
    val blue: Color,
    val purple: Color,
    val pink: Color,
    val red: Color,
)

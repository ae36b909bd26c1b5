/*
 * Groups eight named hue colors of the theme into one value.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * As a data class, two palettes with equal hues compare equal.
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

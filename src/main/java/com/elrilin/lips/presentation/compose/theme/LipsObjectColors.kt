/*
 * Groups the theme's five object colors, including a reverse tone, into one value.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class LipsObjectColors(
    val main: Color,
    val secondary: Color,
    val tertiary: Color,
    val reverse: Color,
    val white: Color,
)

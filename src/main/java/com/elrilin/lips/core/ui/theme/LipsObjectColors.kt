/*
 * Bundles six colors into one data class that Compose is told never changes after creation.
 */
package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class LipsObjectColors(
    val main: Color,
    val secondary: Color,
    val tertiary: Color,
    val reverse: Color,

    val white: Color,
    val black: Color,
)

/*
 * Bundles six black, white and overlay theme colors together.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable lets Compose skip recomposing readers given equal instances.
 */
@Immutable
data class LipsAlphaColors(
    val blackAlpha60: Color,
    val blackAlpha40: Color,
    val blackAlpha10: Color,
    val whiteAlpha90: Color,
    val whiteAlpha40: Color,
    val overlay: Color,
)

/*
 * Holds the single theme color used for separation borders.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class LipsBorderColors(
    val separation: Color,
)

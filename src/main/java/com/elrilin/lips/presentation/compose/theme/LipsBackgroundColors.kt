package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Equality compares all eight fields, which Compose uses to decide whether to skip recomposition.
 */
@Immutable
data class LipsBackgroundColors(
    val elevationHigh: Color,
    val elevationLow: Color,
    val primary: Color,
    val surface: Color,
    val inactive: Color,
    val attention: Color,
    val info: Color,
    val positive: Color,
) {
    /** The fill one step below the page, for grouped or inset areas. */
    val secondary: Color
        get() = elevationLow
}

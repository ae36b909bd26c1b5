package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Surface fill colors.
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
)

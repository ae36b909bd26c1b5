package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Line and stroke colors.
 */
@Immutable
data class LipsBorderColors(
    val separation: Color,
)

/*
 * Supplies fixed brand colors as defaults, each of which can be replaced through the constructor
 * or copy.
 */
package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Each value is 0xAARRGGBB, so the leading FF makes every default fully opaque.
 */
@Immutable
data class LipsThirdPartyColors(
    val twitter: Color = Color(0xFF1D9BF0),
    val facebook: Color = Color(0xFF1877F2),
    val line: Color = Color(0xFF06C755),
    val amazon: Color = Color(0xFFFF9900),
    val rakuten: Color = Color(0xFFBF0000),
    val yahoo: Color = Color(0xFFEB333D),
    val qoo10: Color = Color(0xFFEF2C3B),
)

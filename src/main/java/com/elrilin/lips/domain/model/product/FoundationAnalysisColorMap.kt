package com.elrilin.lips.domain.model.product

import androidx.compose.runtime.Immutable

/**
 * A foundation pattern placed on the colour map: its position, colour (ARGB) and names.
 */
@Immutable
data class FoundationAnalysisColorMap(
    val x: Double,
    val y: Double,
    val color: Int,
    val productPatternName: String,
    val productPatternShortName: String,
    val productPatternId: Long,
    val productId: Long,
)

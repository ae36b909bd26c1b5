/*
 * Holds the inputs for one preview case: a name, the color maps to show and a target pattern that
 * may be null.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern

import kotlinx.collections.immutable.ImmutableList

data class ColorMatrixViewPreviewData(
    val name: String,
    val colorMaps: ImmutableList<FoundationAnalysisColorMap>,
    val targetProductPattern: TargetProductPattern?,
)

/*
 * Bundles one product feature with an optional target pattern so both can be passed as one preview
 * parameter.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeature
import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern

data class ProductFeatureBarViewPreviewData(
    val productFeature: FoundationAnalysisProductFeature,
    val counterpart: TargetProductPattern?,
)

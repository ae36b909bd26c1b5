package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeature

/**
 * Response of api/products/{product_id}/foundation_analysis: where each foundation shade sits on
 * the colour map, and how the products compare on each feature.
 */
data class FoundationAnalysisDto(
    val colorMaps: List<FoundationAnalysisColorMap> = emptyList(),
    val productFeatures: List<FoundationAnalysisProductFeature> = emptyList(),
)

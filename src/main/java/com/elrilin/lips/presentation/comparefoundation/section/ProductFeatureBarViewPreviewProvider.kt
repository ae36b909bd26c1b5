/*
 * Supplies preview parameter values for the product feature bar view. Each value pairs a fixed
 * foundation feature with the mock pattern from getMockTargetProductPattern.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeature

class ProductFeatureBarViewPreviewProvider: PreviewParameterProvider<ProductFeatureBarViewPreviewData> {
    /**
     * All three entries have the same arguments, so each generated preview renders the same data.
     * Change an entry's arguments to preview a different case.
     */
    override val values: Sequence<ProductFeatureBarViewPreviewData> =
        sequenceOf(
            ProductFeatureBarViewPreviewData(
                productFeature = FoundationAnalysisProductFeature("쿠션", 13, 8, "76%"),
                counterpart = getMockTargetProductPattern(),
            ),
            ProductFeatureBarViewPreviewData(
                productFeature = FoundationAnalysisProductFeature("쿠션", 13, 8, "76%"),
                counterpart = getMockTargetProductPattern(),
            ),
            ProductFeatureBarViewPreviewData(
                productFeature = FoundationAnalysisProductFeature("쿠션", 13, 8, "76%"),
                counterpart = getMockTargetProductPattern(),
            ),
        )
}

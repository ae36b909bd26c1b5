package com.elrilin.lips.domain.model.product

/**
 * A product with whether its page offers the colour and skin diagnoses, and the diagnosed
 * pattern when there is one.
 */
data class ProductWithColorDiagnosis(
    val product: Product,
    val showColorDiagnosis: Boolean,
    val showSkinDiagnosis: Boolean,
    val diagnosedPatternId: Int?,
) {
    val displayColorAnalysisButton: Boolean
        get() = showColorDiagnosis

    val displaySkinAnalysisButton: Boolean
        get() = showSkinDiagnosis
}

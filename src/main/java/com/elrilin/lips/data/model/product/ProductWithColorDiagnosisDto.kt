package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis

/**
 * A product page: the product, whether colour and skin diagnosis apply to it, and the pattern the
 * user's colour diagnosis picked.
 */
data class ProductWithColorDiagnosisDto(
    val product: ProductDto,
    val showColorDiagnosis: Boolean = false,
    val showSkinDiagnosis: Boolean = false,
    val diagnosedPatternId: Int? = null,
) {
    fun toModel(): ProductWithColorDiagnosis = ProductWithColorDiagnosis(
        product = product.toModel(),
        showColorDiagnosis = showColorDiagnosis,
        showSkinDiagnosis = showSkinDiagnosis,
        diagnosedPatternId = diagnosedPatternId,
    )
}

package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.data.model.product.ProductWithColorDiagnosisDto
import com.elrilin.lips.domain.model.CommerceProductSelection

/**
 * Response of api/commerce_products/{commerce_id}/product: the product of a shop item and the
 * pattern the item is.
 */
data class CommerceProductSelectionDto(
    val product: ProductWithColorDiagnosisDto,
    val selectedPatternId: Long = 0,
) {
    fun toModel(): CommerceProductSelection = CommerceProductSelection(
        productWithColorDiagnosis = product.toModel(),
        selectedPatternId = selectedPatternId,
    )
}

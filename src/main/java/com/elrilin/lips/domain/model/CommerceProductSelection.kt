package com.elrilin.lips.domain.model

import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis

/**
 * A shop product opened from a link, with the pattern the link selects.
 */
data class CommerceProductSelection(
    val productWithColorDiagnosis: ProductWithColorDiagnosis,
    val selectedPatternId: Long,
)

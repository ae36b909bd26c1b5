/*
 * Holds product id, search conditions and product; product is private yet still counts in equals
 * and hashCode.
 */
package com.elrilin.lips.presentation.product

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.product.Product

data class ShowSortConditionConfigParams(
    val productId: Long,
    val searchConditions: SearchConditions,
    private val product: Product,
)

/*
 * Groups a product id, its search conditions and the product into one value-equal data holder.
 */
package com.elrilin.lips.presentation.product

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.product.Product

data class ShowSearchConditionConfigParams(
    val productId: Long,
    val searchConditions: SearchConditions,
    val product: Product,
)

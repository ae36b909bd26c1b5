package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.Product

/**
 * How many reviews of a product gave one rating.
 */
data class RateCountDto(
    val rate: Int = 0,
    val count: Int = 0,
) {
    fun toModel(): Product.RateCount = Product.RateCount(rate = rate, count = count)
}

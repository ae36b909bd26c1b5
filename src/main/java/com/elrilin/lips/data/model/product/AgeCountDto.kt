package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.Product

/**
 * How many reviewers of a product are of one age group.
 */
data class AgeCountDto(
    val ageType: Int = 0,
    val count: Int = 0,
) {
    fun toModel(): Product.AgeCount = Product.AgeCount(ageType = ageType, count = count)
}

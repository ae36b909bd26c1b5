/*
 * Maps one ranking entry to ProductRankingItem, wrapping rank in ProductRankingLabelType.Rank.
 */
package com.elrilin.lips.data.model.ranking

import com.elrilin.lips.data.model.product.ProductDto
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.model.ranking.ProductRankingItem

data class ProductRankingItemDto(
    val rank: Int = 0,
    val score: Int = 0,
    val product: ProductDto,
    val displayPosition: Int = 0
) {
    /**
     * The displayPosition argument is used, not the field of the same name, so the position from
     * the caller's row layout takes effect.
     */
    fun toModel(displayPosition: Int, categoryId: Long?) = ProductRankingItem(
        rank = ProductRankingLabelType.Rank(rank),
        score = score,
        product = product.toModel(),
        displayPosition = displayPosition,
        categoryId = categoryId
    )
}

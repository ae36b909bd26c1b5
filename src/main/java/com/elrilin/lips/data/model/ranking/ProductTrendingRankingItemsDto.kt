/*
 * Carries the list of ranked product items inside a trending ranking.
 */
package com.elrilin.lips.data.model.ranking

data class ProductTrendingRankingItemsDto(
    val items: List<ProductRankingItemDto>,
) {
}

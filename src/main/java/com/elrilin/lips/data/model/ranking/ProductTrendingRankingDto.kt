/*
 * Holds a trending product ranking, whose item list sits one level deeper.
 */
package com.elrilin.lips.data.model.ranking

data class ProductTrendingRankingDto(
    val ranking: ProductTrendingRankingItemsDto,
) {
}

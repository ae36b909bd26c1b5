package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.product.Product

/**
 * A product ranking page (api/product_rankings...): the ranked products in order.
 */
data class ProductRankingData(
    val items: List<ProductRankingDataItem> = emptyList(),
) {
    /** Each product with its rank. */
    fun createProductsWithRank(): List<Pair<Product, Int>> = items.map { it.product.toModel() to it.rank }
}

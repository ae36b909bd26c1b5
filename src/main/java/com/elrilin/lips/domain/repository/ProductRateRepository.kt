/*
 * Declares product rating item calls that do not suspend: read, add, set per product, clear, and
 * take a pending item.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.product.ProductRatingItem

interface ProductRateRepository {

    /**
     * productId is nullable here, but setProductRates requires one.
     */
    fun getProductRates(
        productId: Long?
    ): List<ProductRatingItem>

    fun addProductRate(
        productRateItem: ProductRatingItem
    )

    fun setProductRates(
        productId: Long,
        productRateItems: List<ProductRatingItem>
    )

    fun clear()

    /**
     * Read once: null until addProductRate runs again.
     */
    fun getPendingProductRate(): ProductRatingItem?
}

package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.product.ProductRatingItem

interface ProductRateRepository {

    /**
     * productId may be null here but is required by setProductRates.
     */
    fun getProductRates(
        productId: Long?
    ): List<ProductRatingItem>

    fun addProductRate(
        productRate: ProductRatingItem
    )

    fun setProductRates(
        productId: Long,
        rates: List<ProductRatingItem>
    )

    fun clear()

    fun getPendingProductRate(): ProductRatingItem
}

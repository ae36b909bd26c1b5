package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem

interface GetProductRateItemsUseCase {
    /**
     * The stored rate items of the product, sorted by pattern id.
     */
    fun getProductRateItems(productId: Long?): List<ProductRatingItem>
}

/*
 * Declares an operation that stores a list of rating items under one product ID.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem

interface StoreProductRateItemsUseCase {
    fun storeProductRateItems(productId: Long, productRateItems: List<ProductRatingItem>)
}

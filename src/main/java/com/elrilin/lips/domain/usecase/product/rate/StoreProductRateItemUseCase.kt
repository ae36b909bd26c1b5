/*
 * Declares an operation that stores a single product rating item.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem

interface StoreProductRateItemUseCase {
    fun storeProductRateItem(productRateItem: ProductRatingItem)
}

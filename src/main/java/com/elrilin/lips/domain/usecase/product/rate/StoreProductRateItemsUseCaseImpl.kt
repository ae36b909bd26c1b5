/*
 * Stores a whole list of rating items for one product through a single set call on the repository.
 * The single-item path uses the add call instead.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.ProductRateRepository
import javax.inject.Inject

internal class StoreProductRateItemsUseCaseImpl @Inject constructor(
    private val productRateRepository: ProductRateRepository
) : StoreProductRateItemsUseCase {
    override fun storeProductRateItems(productId: Long, productRateItems: List<ProductRatingItem>) {
        productRateRepository.setProductRates(productId = productId, productRateItems = productRateItems)
    }
}

/*
 * Loads the rating items for a product and returns them sorted ascending by pattern ID. A null
 * product ID is passed on to the repository unchanged.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.ProductRateRepository
import javax.inject.Inject

internal class GetProductRateItemsUseCaseImpl @Inject constructor(
    private val productRateRepository: ProductRateRepository
) : GetProductRateItemsUseCase {
    override fun getProductRateItems(
        productId: Long?
    ): List<ProductRatingItem> =
        productRateRepository.getProductRates(productId = productId).sortedBy {
            it.patternId
        }
}

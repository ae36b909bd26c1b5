/*
 * Fetches the pending rating item with one repository call and returns it as is, so a null from
 * the repository passes straight to the caller.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.ProductRateRepository
import javax.inject.Inject

internal class GetAndClearProductRateItemUseCaseImpl @Inject constructor(
    private val productRateRepository: ProductRateRepository
) : GetAndClearProductRateItemUseCase {
    override fun invoke(): ProductRatingItem? =
        productRateRepository.getPendingProductRate()
}

/*
 * Clears the rating store by making a single clear call on the product rate repository each time
 * it is invoked.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.repository.ProductRateRepository
import javax.inject.Inject

internal class ClearProductRateItemsStoreUseCaseImpl @Inject constructor(
    private val productRateRepository: ProductRateRepository
) : ClearProductRateItemsStoreUseCase {
    override fun invoke() {
        productRateRepository.clear()
    }
}

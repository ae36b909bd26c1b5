/*
 * Stores one rating item by passing it to the repository's add call. How an item for an already
 * stored pattern is treated is left to the repository.
 */
package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.ProductRateRepository
import javax.inject.Inject

/**
 * 상품 평가 아이템 등록
 */
internal class StoreProductRateItemUseCaseImpl @Inject constructor(
    private val productRateRepository: ProductRateRepository
) : StoreProductRateItemUseCase {
    override fun storeProductRateItem(productRateItem: ProductRatingItem) {
        productRateRepository.addProductRate(productRateItem = productRateItem)
    }
}

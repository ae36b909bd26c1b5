package com.elrilin.lips.domain.usecase.product.rate

import com.elrilin.lips.domain.model.product.ProductRatingItem

/**
 * 상품 평가 아이템 삭제
 */
interface GetAndClearProductRateItemUseCase {
    /**
     * Returns the pending rating item held by the repository, or null when none is pending.
     */
    operator fun invoke(): ProductRatingItem?
}

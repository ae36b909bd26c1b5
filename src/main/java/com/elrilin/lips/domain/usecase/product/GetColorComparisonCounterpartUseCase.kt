package com.elrilin.lips.domain.usecase.product

interface GetColorComparisonCounterpartUseCase {
    /**
     * Looks up by product id the counterpart saved for it; null when none was saved.
     */
    suspend fun getColorComparisonCounterpart(productId: Long): Long?
}

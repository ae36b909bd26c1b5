package com.elrilin.lips.domain.usecase.product

interface GetColorComparisonCounterpartUseCase {
    /**
     * Looks up by product id and returns Any?, which may be null.
     */
    suspend fun getColorComparisonCounterpart(productId: Long): Any?
}

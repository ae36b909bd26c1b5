package com.elrilin.lips.domain.usecase.product

interface GetProductElementListUseCase {
    /**
     * The result type is Any?, so callers decide how to read it.
     */
    suspend fun getProductElementList(productId: Long): Any?
}

package com.elrilin.lips.domain.usecase.product

interface GetClippedStatusUseCase {
    /**
     * The result is Any?, and its shape is set by ProductRepository.
     */
    suspend fun getClippedStatus(productId: Long): Any?
}

/*
 * Use case that forwards a product id to ProductRepository.getClippedStatus and returns its
 * ClippedStatusDto as is.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

class GetClippedStatusUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetClippedStatusUseCase {
    override suspend fun getClippedStatus(productId: Long) = 
        productRepository.getClippedStatus(productId)
}

package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

/**
 * Use case that returns ProductRepository.getTieUpByProductId for the product id; callers must
 * cast the Any? result themselves.
 */
class GetTieUpByProductIdUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetTieUpByProductIdUseCase {
    override suspend fun getTieUpByProductId(productId: Long) = 
        productRepository.getTieUpByProductId(productId)
}

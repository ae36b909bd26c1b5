/*
 * Use case that returns ProductRepository.getProductDetail for the product id as the
 * ProductElement, with no further processing.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

class GetProductElementListUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetProductElementListUseCase {
    override suspend fun getProductElementList(productId: Long) = 
        productRepository.getProductDetail(productId)
}

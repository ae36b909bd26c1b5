/*
 * Use case that forwards the product id and request type unchanged to
 * ProductRepository.getProductSourceList and returns the result as is; the caller chooses the
 * request type.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

class GetProductUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetProductUseCase {
    override suspend fun getProduct(
        productId: Long,
        productSourceRequestType: ProductSourceRequestType
    ) = productRepository.getProductSourceList(
        productId,
        productSourceRequestType
    )
}

/*
 * Loads the product through ProductRepository.getProductBySource with the PRODUCT_SHOW request
 * type, then wraps it in a ProductWithColorDiagnosis whose remaining three arguments are always
 * false, false and null. No other lookup feeds those three arguments.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis
import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

class GetProductByProductPatternUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository
) : GetProductByProductPatternUseCase {

    override suspend fun getProductByProductPattern(
        productId: Long
    ): ProductWithColorDiagnosis {
        val product = productRepository.getProductBySource(
            productId,
            ProductSourceRequestType.PRODUCT_SHOW
        )

        return ProductWithColorDiagnosis(
            product,
            false,
            false,
            null
        )
    }
}

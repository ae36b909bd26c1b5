/*
 * Contract for loading a product by id as a ProductWithColorDiagnosis.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis

interface GetProductByProductPatternUseCase {
    suspend fun getProductByProductPattern(productId: Long): ProductWithColorDiagnosis
}

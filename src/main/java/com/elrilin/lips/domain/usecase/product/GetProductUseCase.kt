package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis

interface GetProductUseCase {
    /**
     * The product with its colour diagnosis; the request type is passed through to the repository.
     */
    suspend fun getProduct(productId: Long, productSourceRequestType: ProductSourceRequestType): ProductWithColorDiagnosis
}

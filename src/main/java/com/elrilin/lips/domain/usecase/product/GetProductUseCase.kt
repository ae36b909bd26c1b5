package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.enums.ProductSourceRequestType

interface GetProductUseCase {
    /**
     * The result is Any?, and the request type is passed through to the repository.
     */
    suspend fun getProduct(productId: Long, productSourceRequestType: ProductSourceRequestType): Any?
}

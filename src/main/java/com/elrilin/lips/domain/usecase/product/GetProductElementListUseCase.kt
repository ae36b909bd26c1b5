package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.element.ProductElement

interface GetProductElementListUseCase {
    /**
     * The ingredients and features of the product.
     */
    suspend fun getProductElementList(productId: Long): ProductElement
}

package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.data.model.product.ClippedStatusDto

interface GetClippedStatusUseCase {
    /**
     * Whether the product is in any of the user's folders, as ProductRepository returns it.
     */
    suspend fun getClippedStatus(productId: Long): ClippedStatusDto
}

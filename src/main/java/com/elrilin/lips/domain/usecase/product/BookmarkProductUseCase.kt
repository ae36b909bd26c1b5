/*
 * Contract for bookmarking a product; the call suspends until done.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.Product

interface BookmarkProductUseCase {
    suspend fun bookmark(product: Product)
}

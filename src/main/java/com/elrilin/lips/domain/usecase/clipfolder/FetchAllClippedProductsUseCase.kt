package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.product.ProductWithCategory

/**
 * Contract for paging through clipped products, given a page offset and a size.
 */
interface FetchAllClippedProductsUseCase {
    suspend fun fetchAllClippedProducts(offset: Int, size: Int): ProductWithCategory
}

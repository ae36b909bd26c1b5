package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.product.ProductWithCategory

/**
 * Returns one page of the products and patterns clipped in a folder, filtered by category.
 */
interface FetchClippedProductsAndPatternsUseCase {
    suspend fun fetchClippedProductsAndPatterns(
        folderId: Long,
        categoryIds: List<Long>,
        page: Int,
        size: Int,
    ): ProductWithCategory

}

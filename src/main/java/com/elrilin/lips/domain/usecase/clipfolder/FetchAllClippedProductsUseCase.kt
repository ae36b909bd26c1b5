package com.elrilin.lips.domain.usecase.clipfolder

/**
 * Contract for paging through clipped products, given a page and a limit.
 */
interface FetchAllClippedProductsUseCase {
    suspend fun fetchAllClippedProducts(page: Int, limit: Int): List<Product>
}

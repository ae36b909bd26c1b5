package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.repository.ClipFolderRepository

class FetchAllClippedProductsUseCaseImpl(private val repository: ClipFolderRepository) : FetchAllClippedProductsUseCase {
    /**
     * Page and limit pass to the repository unchanged.
     */
    override suspend fun fetchAllClippedProducts(page: Int, limit: Int): List<Product> {
        return repository.getClippedProducts(page, limit)
    }
}

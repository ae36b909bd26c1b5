package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.product.ProductWithCategory
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class FetchAllClippedProductsUseCaseImpl @Inject constructor(private val repository: ClipFolderRepository) : FetchAllClippedProductsUseCase {
    /**
     * Offset and size pass to the repository unchanged, as its page and page size.
     */
    override suspend fun fetchAllClippedProducts(offset: Int, size: Int): ProductWithCategory {
        return repository.getClippedProducts(offset, size)
    }
}

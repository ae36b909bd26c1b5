package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.product.ProductWithCategory
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class FetchClippedProductsAndPatternsUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository,
) : FetchClippedProductsAndPatternsUseCase {
    override suspend fun fetchClippedProductsAndPatterns(
        folderId: Long,
        categoryIds: List<Long>,
        page: Int,
        size: Int
    ): ProductWithCategory {
        // Pure delegation: category filtering and paging are left to the repository, so page and
        // size pass through unchecked.
        return clipFolderRepository.getClipFolderItems(folderId, categoryIds, page, size)
    }


}

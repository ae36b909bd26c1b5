package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.repository.ClipFolderRepository

class FetchClippedProductsAndPatternsUseCaseImpl(
    private val clipFolderRepository: ClipFolderRepository,
) : FetchClippedProductsAndPatternsUseCase {
    override suspend fun fetchClippedProductsAndPatterns(
        folderId: Long,
        clippableTypes: List<ClippableType>,
        page: Int,
        limit: Int
    ): FetchClipFolderItemResponse<ClippedItemInterface> {
        // Pure delegation: type filtering and paging are left to the repository, so page and limit
        // pass through unchecked.
        return clipFolderRepository.getClipFolderItems(folderId, clippableTypes, page, limit)
    }


}

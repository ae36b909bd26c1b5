package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.enums.ClippableType

/**
 * Returns one page of clipped items of the given types in a folder.
 */
interface FetchClippedProductsAndPatternsUseCase {
    suspend fun fetchClippedProductsAndPatterns(
        folderId: Long,
        clippableTypes: List<ClippableType>,
        page: Int,
        limit: Int,
    ): FetchClipFolderItemResponse<ClippedItemInterface>

}

package com.elrilin.lips.domain.usecase.bookmarkfolder

/**
 * Paged query by id; page and size pass through unchanged.
 */
interface GetBrowsedPostsHistoryWithoutFolderUseCase {
    suspend fun getBrowsedPostsHistoryWithoutFolder(id: Long, page: Int, size: Int): Any
}

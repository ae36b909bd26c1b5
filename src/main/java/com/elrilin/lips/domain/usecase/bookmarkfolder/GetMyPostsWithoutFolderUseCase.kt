package com.elrilin.lips.domain.usecase.bookmarkfolder

/**
 * Paged query by id; the result type is whatever the repository returns.
 */
interface GetMyPostsWithoutFolderUseCase {
    suspend fun getMyPostsWithoutFolder(id: Long, page: Int, size: Int): Any
}

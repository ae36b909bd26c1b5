package com.elrilin.lips.domain.usecase.bookmarkfolder

/**
 * Paged query by id that returns an untyped repository result.
 */
interface GetLikedPostsWithoutFolderUseCase {
    suspend fun getLikedPostsWithoutFolder(id: Long, page: Int, size: Int): Any
}

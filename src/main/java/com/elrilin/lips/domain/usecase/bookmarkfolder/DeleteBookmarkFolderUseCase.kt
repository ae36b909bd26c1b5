package com.elrilin.lips.domain.usecase.bookmarkfolder

/**
 * Result type is untyped, so callers must know what the repository returns.
 */
interface DeleteBookmarkFolderUseCase {
    suspend fun deleteBookmarkFolder(id: Long): Any
}

/*
 * Applies folder.isLiked through one of two repository calls keyed by the folder id, and throws
 * when that call returns false.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class UpdateFolderLikeUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : UpdateFolderLikeUseCase {

    override suspend fun updateFolderLike(folder: BookmarkFolder) {
        val success = if (folder.isLiked) {
            clipFolderRepository.getClipFolder(folder.id.value)
        } else {
            clipFolderRepository.deleteClipFolder(folder.id.value)
        }
        // A false result from either call surfaces as a plain Exception for the caller to catch.
        if (!success) {
            throw Exception("UpdateFolderLikeUseCase API Error")
        }
    }
}

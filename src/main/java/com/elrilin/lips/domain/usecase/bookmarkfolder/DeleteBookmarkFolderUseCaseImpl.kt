/*
 * Implements the folder-deletion contract by passing the id to the repository's
 * getClipFolderDetail and returning its list of ClippableObject as is, with no other work.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class DeleteBookmarkFolderUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : DeleteBookmarkFolderUseCase {
    override suspend fun deleteBookmarkFolder(id: Long): List<ClippableObject> {
        return clipFolderRepository.getClipFolderDetail(id)
    }
}

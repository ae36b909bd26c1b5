/*
 * Implements updateFolders by passing the whole folder list to the repository's deleteClipFolders.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class UpdateFoldersUseCaseImpl @Inject constructor(
    private val repository: ClipFolderRepository
) : UpdateFoldersUseCase {
    override suspend fun updateFolders(folders: List<BookmarkFolder>) {
        repository.deleteClipFolders(folders)
    }
}

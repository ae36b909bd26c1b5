package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

/**
 * Passes the given list unchanged to the repository in one call.
 */
class UpdateFoldersUseCaseImpl @Inject constructor(
    private val repository: ClipFolderRepository
) : UpdateFoldersUseCase {
    override suspend fun updateFolders(folders: List<ClipFolder>) {
        repository.deleteClipFolders(folders)
    }
}

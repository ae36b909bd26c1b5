package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.repository.ClipFolderRepository

/**
 * Passes the id straight to the repository's folder lookup.
 */
class UpdateProductAndPatternIdsUseCaseImpl constructor(
    private val clipFolderRepository: ClipFolderRepository
) : UpdateProductAndPatternIdsUseCase {
    override suspend fun updateProductAndPatternIds(id: Long) {
        clipFolderRepository.getClipFolders(id)
    }
}

package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

/**
 * Passes the product id straight to the repository, which sends the selected ids of each folder.
 */
class UpdateProductAndPatternIdsUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : UpdateProductAndPatternIdsUseCase {
    override suspend fun updateProductAndPatternIds(id: Long) {
        clipFolderRepository.updateProductAndPatternIds(id)
    }
}

/*
 * Clears the clip folder repository's state when invoked; the operator form lets callers call the
 * instance like a function.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class ClearSelectedFolderUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
):ClearSelectedFolderUseCase{
    override operator fun invoke() {
        clipFolderRepository.clear()
    }
}

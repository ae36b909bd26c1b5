package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.repository.ClipFolderRepository

/**
 * Holds only the clip folder repository and defines no operations.
 */
internal class RemoveProductClipSelectionItemUseCaseImpl(
    private val clipFolderRepository: ClipFolderRepository
) : RemoveProductClipSelectionItemUseCase

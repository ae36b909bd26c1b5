/*
 * Provides an injectable class for the removal contract, constructed with the clip folder
 * repository.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

internal class RemoveProductClipSelectionItemUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : RemoveProductClipSelectionItemUseCase

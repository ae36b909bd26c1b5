/*
 * Records a selection item ID against a clip folder by handing both, with no checks or changes, to
 * the clip folder repository's addProductClip; the call is not suspending.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class AppendProductClipSelectionItemUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository,
) : AppendProductClipSelectionItemUseCase {
    override fun append(folder: ProductPatternClipFolder, item: ProductClipSelectionItem.ID) {
        clipFolderRepository.addProductClip(folder, item)
    }

}

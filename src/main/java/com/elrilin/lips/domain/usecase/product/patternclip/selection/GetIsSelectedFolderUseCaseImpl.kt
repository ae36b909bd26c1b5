/*
 * Reports whether a folder is selected by asking the clip folder repository whether it contains
 * that folder's product pattern clip, so the answer reflects the repository's stored state.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class GetIsSelectedFolderUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository,
) : GetIsSelectedFolderUseCase {
    override fun isSelected(folder: ProductPatternClipFolder): Boolean {
       return clipFolderRepository.containsProductPatternClip(folder)
    }

}

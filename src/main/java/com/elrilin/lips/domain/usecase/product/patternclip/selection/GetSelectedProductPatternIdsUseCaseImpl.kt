/*
 * Answers the selected-ID query by passing the folder straight to the clip folder repository and
 * returning its set unchanged. The result therefore reflects whatever the repository holds at call
 * time.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

internal class GetSelectedProductPatternIdsUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : GetSelectedProductPatternIdsUseCase {
    override fun getSelectedPatternIds(
        clipFolder: ProductPatternClipFolder
    ): Set<ProductClipSelectionItem.ID> =
        clipFolderRepository.getClippedProductPatterns(
            folder = clipFolder
        )
}

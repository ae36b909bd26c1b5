/*
 * Toggles one item's clip state in a folder. It reads the folder's clipped IDs, then removes the
 * item if the folder has a pattern clip and already holds the item; otherwise it adds the item.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

internal class UpdateProductClipSelectionItemUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : UpdateProductClipSelectionItemUseCase {
    override fun updateSelectionItem(
        folder: ProductPatternClipFolder,
        item: ProductClipSelectionItem.ID
    ) {
        val clippedProductPatterns = clipFolderRepository.getClippedProductPatterns(
            folder = folder
        )

        // Both checks must pass for a removal. For example, if the ID set holds the item but
        // containsProductPatternClip returns false, the item is added again instead.
        if (clipFolderRepository.containsProductPatternClip(folder) && clippedProductPatterns.contains(item)) {
            clipFolderRepository.removeProductClip(
                folder = folder,
                item = item
            )
            return
        }

        clipFolderRepository.addProductClip(
            folder = folder,
            item = item
        )
    }
}

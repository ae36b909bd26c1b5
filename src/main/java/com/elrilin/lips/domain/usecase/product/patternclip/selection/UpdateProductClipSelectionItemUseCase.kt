/*
 * Declares an operation that updates the clip state of one selection item ID in a given pattern
 * clip folder.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

interface UpdateProductClipSelectionItemUseCase {
    fun updateSelectionItem(
        folder: ProductPatternClipFolder,
        item: ProductClipSelectionItem.ID
    )
}

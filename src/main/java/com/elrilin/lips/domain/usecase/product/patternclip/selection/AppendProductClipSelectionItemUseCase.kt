/*
 * Declares a call that adds one selection item, given by its ID, to a product pattern clip folder.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

interface AppendProductClipSelectionItemUseCase {
    fun append(folder: ProductPatternClipFolder, item: ProductClipSelectionItem.ID)
}

/*
 * Declares a query that returns the IDs of the selection items currently clipped in a given
 * pattern clip folder.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

interface GetSelectedProductPatternIdsUseCase {
    fun getSelectedPatternIds(clipFolder: ProductPatternClipFolder): Set<ProductClipSelectionItem.ID>
}

/*
 * Declares a check for whether a given product pattern clip folder is selected.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

interface GetIsSelectedFolderUseCase {
    fun isSelected(folder: ProductPatternClipFolder): Boolean
}

package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem

interface GetProductPatternListUseCase {

    /**
     * The product row followed by its pattern rows; a null initialSelection leaves every row
     * unselected.
     */
    suspend operator fun invoke(
        productId: Long,
        initialSelection: InitialSelection?,
    ): List<ProductClipSelectionItem>
}

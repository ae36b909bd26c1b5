package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection

interface GetProductPatternListUseCase {

    /**
     * Returns Any, so callers must cast the result themselves.
     */
    suspend fun getProductPatternList(
        productId: Long,
        initialSelection: InitialSelection?,
    ): Any
}

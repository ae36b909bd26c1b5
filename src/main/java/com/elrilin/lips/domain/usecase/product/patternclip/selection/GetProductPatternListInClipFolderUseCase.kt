/*
 * Declares a suspending lookup that builds the pattern selection for a product, with an optional
 * folder ID.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection

import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection

interface GetProductPatternListInClipFolderUseCase {

    suspend fun getProductPatternList(
        productId: Long,
        selectedFolderId: Long?,
    ): ProductPatternSelection
}

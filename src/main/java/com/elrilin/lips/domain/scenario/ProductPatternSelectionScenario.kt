/*
 * Declares the calls for product-pattern clip-folder selection: loading patterns and clipped
 * status, reading and changing the selected IDs per folder, and clearing. The selection methods
 * are plain functions, while loading and updating suspend, so a selection can change without a
 * coroutine.
 */
package com.elrilin.lips.domain.scenario

import com.elrilin.lips.data.model.product.ClippedStatusDto
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection

/**
 * プロダクト・パターンの選択状況を管理するインターフェース
 */
interface ProductPatternSelectionScenario {
    /**
     * clipFolderId is nullable, so a pattern list can be requested without naming a folder.
     */
    suspend fun getProductPatternList(
        productId: Long,
        clipFolderId: Long?,
    ): ProductPatternSelection

    fun getSelectedProductPatternIds(
        clipFolder: ProductPatternClipFolder,
    ): Set<ProductClipSelectionItem.ID>

    suspend fun updateProductAndPatternIds(
        categoryId: Long,
    )

    /**
     * Adds a single ID for a folder, while updateSelectionItem takes the ID under the name
     * selectedProductId.
     */
    fun appendSelectionItem(
        clipFolder: ProductPatternClipFolder,
        item: ProductClipSelectionItem.ID,
    )

    fun updateSelectionItem(
        clipFolder: ProductPatternClipFolder,
        selectedProductId: ProductClipSelectionItem.ID,
    )

    fun isFolderSelected(
        clipFolder: ProductPatternClipFolder,
    ): Boolean

    fun clear()

    suspend fun getClippedStatus(
        productId: Long,
    ): ClippedStatusDto
}

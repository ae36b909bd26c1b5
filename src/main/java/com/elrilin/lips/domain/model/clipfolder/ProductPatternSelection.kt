package com.elrilin.lips.domain.model.clipfolder

import com.elrilin.lips.data.model.clipfolder.ClipFolderListData

/**
 * A clip folder with the product and pattern rows to select in it.
 */
data class ProductPatternSelection(
    val clipFolderListData: ClipFolderListData,
    val items: List<ProductClipSelectionItem>,
)

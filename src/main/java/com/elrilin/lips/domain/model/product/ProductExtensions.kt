/*
 * Turns a product into a clip-folder entry whose selection ID depends on whether it has patterns.
 */
package com.elrilin.lips.domain.model.product

import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.clipfolder.ClipFolderProduct
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem

/**
 * Non-empty patterns give a ProductPattern ID from the first pattern's id as Long; otherwise a
 * Product ID from the product's own id.
 */
fun Product.toClipFolderProduct(itemState: ClipFolderItemState) =
    ClipFolderProduct(
        id = if (patterns.isEmpty()) ProductClipSelectionItem.ID(
            itemType = ProductClipSelectionItem.ItemType.Product, itemId = id
        )
        else ProductClipSelectionItem.ID(
            itemType = ProductClipSelectionItem.ItemType.ProductPattern,
            itemId = patterns.first().id.toLong()
        ),
        product = this,
        state = itemState
    )

package com.elrilin.lips.domain.model.clipfolder

import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.product.Product

/**
 * A product shown in a clip folder, as the product itself or as its pattern (by id), in the
 * show or edit state.
 */
data class ClipFolderProduct(
    val id: ProductClipSelectionItem.ID,
    val product: Product,
    val state: ClipFolderItemState,
) {
    val itemId: ProductClipSelectionItem.ID
        get() = id

    private val pattern
        get() = if (id.itemType == ProductClipSelectionItem.ItemType.ProductPattern) {
            product.patterns.firstOrNull { it.id.toLong() == id.itemId }
        } else {
            null
        }

    /**
     * The clipped pattern's image, or null when the product itself is clipped.
     */
    val patternThumbnailUrl: String?
        get() = pattern?.imageUrl

    /**
     * The clipped pattern's name, or null when the product itself is clipped.
     */
    val patternName: String?
        get() = pattern?.name
}

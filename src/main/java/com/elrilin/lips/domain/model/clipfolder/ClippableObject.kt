package com.elrilin.lips.domain.model.clipfolder

import android.os.Parcelable
import com.elrilin.lips.domain.enums.ClippableType
import kotlinx.parcelize.Parcelize

/**
 * A post, product or pattern that can be put into a clip folder.
 */
@Parcelize
data class ClippableObject(
    val clippableType: ClippableType,
    val clippableId: Long,
) : Parcelable {
    /**
     * The selection id of a product or pattern; anything else counts as a product.
     */
    fun toProductClipSelectionItemId(): ProductClipSelectionItem.ID = ProductClipSelectionItem.ID(
        if (clippableType == ClippableType.PRODUCT_PATTERN) {
            ProductClipSelectionItem.ItemType.ProductPattern
        } else {
            ProductClipSelectionItem.ItemType.Product
        },
        clippableId,
    )
}

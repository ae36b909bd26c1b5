package com.elrilin.lips.domain.model.clipfolder

import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product

/**
 * A row of the product and pattern selection of a clip folder: the product itself or one of its
 * patterns, with whether it is selected.
 */
sealed class ProductClipSelectionItem {
    abstract val id: ID
    abstract val isSelected: Boolean

    data class ProductItem(
        val product: Product,
        override val isSelected: Boolean,
    ) : ProductClipSelectionItem() {
        override val id: ID
            get() = ID(ItemType.Product, product.id)
    }

    data class ProductPatternItem(
        val pattern: Pattern,
        override val isSelected: Boolean,
    ) : ProductClipSelectionItem() {
        override val id: ID
            get() = ID(ItemType.ProductPattern, pattern.id.toLong())
    }

    /**
     * A product or pattern id, tagged with its type so that a product and a pattern with the same
     * number stay distinct.
     */
    data class ID(
        val itemType: ItemType,
        val itemId: Long,
    )

    enum class ItemType {
        Product,
        ProductPattern,
    }
}

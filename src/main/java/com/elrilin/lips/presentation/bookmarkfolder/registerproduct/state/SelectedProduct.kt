/*
 * Wraps a chosen product as a selection entry: either the product alone, or the product paired
 * with a pattern, which may be null. Each entry also gives the image to show for it. Equality and
 * hashing look only at an id, which is the pattern id when a pattern is set and the product id
 * otherwise. Sets and lookups therefore treat entries with the same id as one selection, even if
 * their other fields differ. create picks the variant from the item type that toClipFolderProduct
 * reports.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state

import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.toClipFolderProduct

sealed interface SelectedProduct {
    val product: Product
    val imageUrl: String

    /**
     * 패턴이 없는 [Product]를 선택 상태로 표현한다.
     */
    data class ProductWithoutPatterns(override val product: Product) : SelectedProduct {
        override val imageUrl: String
            get() = product.thumbnailUrl

        /**
         * Only the product id is compared, so two wrappers of differently populated Product
         * objects with the same id are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ProductWithoutPatterns) return false
            return product.id == other.product.id
        }

        override fun hashCode(): Int = product.id.hashCode()
    }

    /**
     * 패턴을 가진 [Product]가 선택된 패턴과 함께 표현된다.
     * 함께 선택된 패턴이 없는 경우, 썸네일을 표현하기 위해 사용한다.
     */
    data class ProductWithPatterns(override val product: Product, val pattern: Pattern?) : SelectedProduct {
        private fun hasNoPattern(): Boolean = pattern == null

        /**
         * Gives the product id only when no pattern is attached and null otherwise, so callers can
         * tell pattern-less entries apart.
         */
        fun getIdIfNoPattern() = if (hasNoPattern()) product.id else null

        /**
         * Uses the pattern image when a pattern is set and falls back to the product thumbnail
         * when it is null.
         */
        override val imageUrl: String
            get() = pattern?.imageUrl ?: product.thumbnailUrl

        override fun equals(other: Any?): Boolean {
            if (other !is ProductWithPatterns) return false
            return (pattern?.id ?: product.id) == (other.pattern?.id ?: other.product.id)
        }

        override fun hashCode(): Int = (pattern?.id ?: product.id).hashCode()
    }

    companion object {
        /**
         * 패턴이 없는 상품은 [Product] 자체를 선택 상태로 표현하고,
         * 패턴이 있는 상품은 처음 제공받은 패턴과 함께 표현한다.
         */
        fun create(product: Product): SelectedProduct = when (product.toClipFolderProduct(ClipFolderItemState.Show).itemId.itemType) {
            ProductClipSelectionItem.ItemType.Product -> ProductWithoutPatterns(product)
            // first() throws on an empty list, so this branch relies on products of this type
            // having at least one pattern.
            ProductClipSelectionItem.ItemType.ProductPattern -> ProductWithPatterns(product, product.patterns.first())
        }
    }
}

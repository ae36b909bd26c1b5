/*
 * Pairs an optional related product with recommended products and two text lines, as one product
 * list item.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductListItem

data class RelatedProduct(
    val relatedProduct: Product?,
    val recommendedProducts: List<Product>,
    val text: String,
    val subtext: String,
): ProductListItem {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it, and it
     * starts empty.
     */
    var selectedRecommendProducts: List<Product> = emptyList()
}

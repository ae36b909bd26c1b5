/*
 * Describes the product and colour pattern chosen for comparison. It is built by looking up a
 * pattern id within a domain Product.
 */
package com.elrilin.lips.presentation.comparefoundation

import com.elrilin.lips.domain.model.product.Product

/**
 * 比較対象商品の色味.
 */
data class TargetProductPattern(
    val productId: Long,
    val brandName: String,
    val productName: String,
    val patternId: Long,
    val patternName: String,
    val patternImageUrl: String,
) {
    companion object {
        /** [Product] と [patternId] から [TargetProductPattern] を生成 */
        fun from(product: Product, patternId: Long): TargetProductPattern? {
            // Each pattern's id is converted with toLong before it is compared with patternId, and
            // the first match wins. A missing id returns null instead of throwing: patternId 5
            // with no pattern whose id is 5 yields null.
            val pattern = product.patterns.firstOrNull { it.id.toLong() == patternId } ?: return null
            return TargetProductPattern(
                productId = product.id,
                brandName = product.brandName,
                productName = product.name,
                patternId = pattern.id.toLong(),
                patternName = pattern.name,
                patternImageUrl = pattern.imageUrl,
            )
        }
    }
}

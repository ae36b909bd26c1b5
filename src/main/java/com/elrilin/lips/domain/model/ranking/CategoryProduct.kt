/*
 * Pairs an optional category with its ranking section items.
 */
package com.elrilin.lips.domain.model.ranking

import com.elrilin.lips.domain.model.Category

data class CategoryProduct(
    val category: Category? = null,
    val items: List<ProductRankingSectionItem>
)

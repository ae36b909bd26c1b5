/*
 * Holds one ranking entry: rank, name, category id, optional filter and category.
 */
package com.elrilin.lips.domain.model.product

import com.elrilin.lips.domain.model.Category

data class ProductRanking(
    val rank: Int,
    val name: String,
    val categoryId: Long,
    val filter: Pair<String, String>?,
    val category: Category?
)

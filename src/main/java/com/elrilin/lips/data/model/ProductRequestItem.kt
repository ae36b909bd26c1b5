package com.elrilin.lips.data.model

/**
 * A new product: its brand, name and category.
 */
data class ProductRequestItem(
    val brandId: Long,
    val name: String,
    val categoryId: Long,
)

package com.elrilin.lips.domain.model.product

import com.elrilin.lips.domain.model.Category

/**
 * A page of clipped products with the categories they can be filtered by.
 */
data class ProductWithCategory(
    val products: List<Product>,
    val categories: List<Category>,
)

package com.elrilin.lips.data.model.product

import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.model.product.ProductWithCategory

/**
 * A page of clipped products and product patterns, and the categories they fall in.
 */
data class ClippedProductPatternListDto(
    val products: List<ProductDto> = emptyList(),
    val categories: List<CategoryDto> = emptyList(),
) {
    fun toModel(): ProductWithCategory = ProductWithCategory(
        products = products.map { it.toModel() },
        categories = categories.map { it.toModel() },
    )
}

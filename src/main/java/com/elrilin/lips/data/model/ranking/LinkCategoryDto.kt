/*
 * Maps a linked category to its domain model, passing the parent category's id into the category
 * conversion and keeping imageUrl unchanged.
 */
package com.elrilin.lips.data.model.ranking

import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.LinkCategory

data class LinkCategoryDto(
    val category: CategoryDto,
    val imageUrl: String,
) {
    fun toModel(parentCategory: Category): LinkCategory = LinkCategory(category = category.toModel(parentCategory.id), imageUrl = imageUrl)
}

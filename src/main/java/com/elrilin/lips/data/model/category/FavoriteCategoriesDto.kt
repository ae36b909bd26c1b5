package com.elrilin.lips.data.model.category

import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

/**
 * Response of api/favorite_categories: the user's favourite categories with their sub-categories.
 */
data class FavoriteCategoriesDto(
    val favoriteCategories: List<FavoriteCategoryDto> = emptyList(),
) {
    data class FavoriteCategoryDto(
        val category: CategoryDto,
        val subCategories: List<CategoryDto> = emptyList(),
        val image: ImageDto? = null,
    ) {
        fun toModel(): FavoriteCategory = FavoriteCategory(
            category = category.toModel(),
            subCategories = subCategories.map { it.toModel() },
            isLoading = false,
            image = image?.toModel(),
        )
    }
}

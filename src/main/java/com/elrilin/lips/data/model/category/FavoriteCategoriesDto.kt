package com.elrilin.lips.data.model.category

import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

/**
 * Response of api/favorite_categories: the categories to choose from, with their sub-categories,
 * each marked whether it is among the user's favourites.
 */
data class FavoriteCategoriesDto(
    val favoriteCategories: List<FavoriteCategoryDto> = emptyList(),
) {
    data class FavoriteCategoryDto(
        val category: CategoryDto,
        val subCategories: List<CategoryDto> = emptyList(),
        val image: ImageDto? = null,
        val favorited: Boolean = false,
    ) {
        fun toModel(): FavoriteCategory = FavoriteCategory(
            category = category.toModel(),
            subCategories = subCategories.map { it.toModel() },
            isLoading = false,
            image = image?.toModel(),
            favorited = favorited,
        )
    }
}

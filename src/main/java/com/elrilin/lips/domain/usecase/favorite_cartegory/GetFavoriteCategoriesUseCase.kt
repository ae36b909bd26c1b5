package com.elrilin.lips.domain.usecase.favorite_cartegory

import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

/**
 * The categories to choose favourites from, each marked whether it is one, in the server's order.
 */
interface GetFavoriteCategoriesUseCase {
    suspend fun getFavoriteCategories2(): List<FavoriteCategory>
}

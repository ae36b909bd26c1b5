package com.elrilin.lips.domain.usecase.favorite_cartegory

import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

/**
 * The user's favorite categories, in the server's order.
 */
interface GetFavoriteCategoriesUseCase {
    suspend fun getFavoriteCategories2(): List<FavoriteCategory>
}

package com.elrilin.lips.domain.usecase.favorite_cartegory

/**
 * Declared Any, but the implementation yields a list of mapped models.
 */
interface GetFavoriteCategoriesUseCase {
    suspend fun getFavoriteCategories2(): Any
}

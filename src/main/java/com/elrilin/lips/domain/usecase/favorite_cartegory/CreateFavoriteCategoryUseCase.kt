/*
 * Declares a suspending call that creates a favourite category for a user.
 */
package com.elrilin.lips.domain.usecase.favorite_cartegory

interface CreateFavoriteCategoryUseCase {
    suspend fun createFavoriteCategory(userId: Long)
}

/*
 * Declares a suspending call that deletes one favourite category by id.
 */
package com.elrilin.lips.domain.usecase.favorite_cartegory

interface DeleteFavoriteCategoryUseCase {
    suspend fun deleteFavoriteCategory(categoryId: Long)
}

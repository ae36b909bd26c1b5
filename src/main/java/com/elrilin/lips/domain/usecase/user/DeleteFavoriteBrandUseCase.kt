/*
 * Declares removing a brand, by id, from the user's favorites.
 */
package com.elrilin.lips.domain.usecase.user

interface DeleteFavoriteBrandUseCase {
    suspend fun deleteFavoriteBrand(brandId: Long)
}

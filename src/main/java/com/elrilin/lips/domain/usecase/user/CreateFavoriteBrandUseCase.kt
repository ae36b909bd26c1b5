/*
 * Declares marking a brand, given by id, as a favorite.
 */
package com.elrilin.lips.domain.usecase.user

interface CreateFavoriteBrandUseCase {
    suspend fun createFavoriteBrand(brandId: Long)
}

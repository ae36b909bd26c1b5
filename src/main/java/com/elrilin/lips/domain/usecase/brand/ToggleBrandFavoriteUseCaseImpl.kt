/*
 * Sets rather than flips a brand's favorite state: unfavorite true calls unFavoriteBrand, false
 * calls favoriteBrand, and repository errors pass through.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

class ToggleBrandFavoriteUseCaseImpl @Inject constructor(
    private val brandRepository: BrandRepository
) : ToggleBrandFavoriteUseCase {
    override suspend fun toggleBrandFavorite(id: Long, unfavorite: Boolean) {
        if (unfavorite) {
            brandRepository.unFavoriteBrand(id)
        } else {
            brandRepository.favoriteBrand(id)
        }
    }
}

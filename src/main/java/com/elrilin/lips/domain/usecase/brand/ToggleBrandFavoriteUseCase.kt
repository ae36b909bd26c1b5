/*
 * Declares a suspending favorite or unfavorite of a brand by id.
 */
package com.elrilin.lips.domain.usecase.brand

interface ToggleBrandFavoriteUseCase {
    suspend fun toggleBrandFavorite(id: Long, unfavorite: Boolean)
}

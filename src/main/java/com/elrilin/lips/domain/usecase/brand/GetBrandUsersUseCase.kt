package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.model.BrandUsers

/**
 * Takes no parameters; returns the brands' LIPS accounts.
 */
interface GetBrandUsersUseCase {
    suspend fun getBrandUsers(): BrandUsers
}

package com.elrilin.lips.domain.usecase.brand

/**
 * Rejects blank names with IllegalArgumentException before any repository call.
 */
interface PostNewBrandUseCase {
    suspend fun postNewBrand(name: String): Any
}

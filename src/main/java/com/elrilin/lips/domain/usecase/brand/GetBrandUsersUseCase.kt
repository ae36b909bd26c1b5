package com.elrilin.lips.domain.usecase.brand

/**
 * Takes no parameters; the whole result comes untyped from the repository.
 */
interface GetBrandUsersUseCase {
    suspend fun getBrandUsers(): Any
}

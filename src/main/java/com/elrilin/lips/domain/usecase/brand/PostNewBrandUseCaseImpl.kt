/*
 * Creates a brand through the repository after rejecting unusable names.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

class PostNewBrandUseCaseImpl @Inject constructor(
    private val brandRepository: BrandRepository
) : PostNewBrandUseCase {
    override suspend fun postNewBrand(name: String): Brand {
        // isBlank also rejects whitespace-only names such as "  ", not just empty ones, before any
        // repository call.
        if (name.isBlank()) {
            throw IllegalArgumentException("Brand name must not be empty")
        }
        return brandRepository.postNewBrand(name)
    }
}

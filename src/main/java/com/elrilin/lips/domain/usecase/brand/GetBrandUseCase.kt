/*
 * Returns brandRepository.getBrand for an id; with no interface, callers inject this class itself.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

class GetBrandUseCase @Inject constructor(
    private val brandRepository: BrandRepository
) {
    suspend fun fetchBrand(id: Long) = brandRepository.getBrand(id)
}

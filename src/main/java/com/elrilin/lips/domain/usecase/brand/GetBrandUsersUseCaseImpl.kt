/*
 * Returns brandRepository.getBrandUsers unchanged; the BrandUsers it yields, and any failure, come
 * straight from that repository call.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.model.BrandUsers
import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

class GetBrandUsersUseCaseImpl @Inject constructor(private val brandRepository: BrandRepository) : GetBrandUsersUseCase {
    override suspend fun getBrandUsers(): BrandUsers {
        return brandRepository.getBrandUsers()
    }
}

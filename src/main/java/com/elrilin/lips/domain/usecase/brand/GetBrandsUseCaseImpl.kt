/*
 * Hands page and conditions to brandRepository.searchBrands and returns its list unchanged, so
 * paging, filtering and errors are all decided by that repository.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

class GetBrandsUseCaseImpl @Inject constructor(
    private val brandRepository: BrandRepository
) : GetBrandsUseCase {
    override suspend fun getBrands(page: Int, conditions: BrandSearchConditions): List<Brand> {
        return brandRepository.searchBrands(page, conditions)
    }
}

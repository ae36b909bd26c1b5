package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.repository.BrandRepository
import javax.inject.Inject

class GetSuggestedBrandsUseCaseImpl @Inject constructor(
    private val brandRepository: BrandRepository
) : GetSuggestedBrandsUseCase {
    /**
     * A null ageType or gender reaches the repository unchanged; only the brands of the page are
     * returned.
     */
    override suspend fun getSuggestedBrands(
        page: Int,
        categoryIds: List<Long>,
        ageType: AgeType?,
        gender: Gender?
    ): List<Brand> {
        return brandRepository.getSuggestedBrands(page, categoryIds, ageType, gender).brands
    }
}

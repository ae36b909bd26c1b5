package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.repository.BrandRepository

class GetSuggestedBrandsUseCaseImpl (
    private val brandRepository: BrandRepository
) : GetSuggestedBrandsUseCase {
    /**
     * A null ageType or gender reaches the repository unchanged, and attributes may hold any type.
     */
    override suspend fun getSuggestedBrands(
        page: Int,
        attributes: List<*>,
        ageType: AgeType?,
        gender: Gender?
    ): Any {
        return brandRepository.getSuggestedBrands(page, attributes, ageType, gender)
    }
}

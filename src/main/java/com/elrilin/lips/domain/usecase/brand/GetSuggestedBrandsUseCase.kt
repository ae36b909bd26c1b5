package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender

/**
 * A null ageType or gender is allowed and passed on as-is.
 */
interface GetSuggestedBrandsUseCase {
    suspend fun getSuggestedBrands(page: Int, attributes: List<*>, ageType: AgeType?, gender: Gender?): Any
}

/*
 * Declares a suspending, paged brand suggestion filtered by category ids and optional age type and
 * gender.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.Brand

interface GetSuggestedBrandsUseCase {
    suspend fun getSuggestedBrands(page: Int, categoryIds: List<Long>, ageType: AgeType?, gender: Gender?): List<Brand>
}

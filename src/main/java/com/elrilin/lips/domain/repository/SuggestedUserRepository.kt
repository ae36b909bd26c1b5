package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.user.SuggestedUser

interface SuggestedUserRepository {
    /**
     * ageType takes an AgeType and gender a single Gender; both may be null.
     */
    suspend fun getSuggestedUsers(
        page: Int,
        affinityCategoryIds: List<Int>,
        ageType: AgeType?,
        gender: Gender?,
        brandIds: List<Long>
    ): List<SuggestedUser>
}

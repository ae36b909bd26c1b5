package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender

interface SuggestedUserRepository {
    /**
     * attributes takes an AgeType and genders a single Gender; both may be null.
     */
    suspend fun getSuggestedUsers(
        page: Int,
        brandIds: List<Long>,
        attributes: AgeType?,
        genders: Gender?,
        ids: List<Any>
    ): Result<List<Any>>
}

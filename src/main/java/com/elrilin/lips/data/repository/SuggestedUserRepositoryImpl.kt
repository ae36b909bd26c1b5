package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.repository.SuggestedUserRepository

class SuggestedUserRepositoryImpl(
    private val elrilinService: ElrilinService
) : SuggestedUserRepository {

    /**
     * A null ageType or gender is passed as null. Each returned item is converted to a model.
     */
    override suspend fun getSuggestedUsers(
        limit: Int,
        userIds: List<Long>,
        ageType: AgeType?,
        gender: Gender?,
        targets: List<Long>
    ) = elrilinService.getFollowSuggestedUsers(limit, userIds, ageType?.value, gender?.value, targets)
        .map { it.toModel() }

}

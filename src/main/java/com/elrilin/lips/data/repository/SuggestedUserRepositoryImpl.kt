/*
 * Requests one page of follow-suggested users from the API and maps each result with toModel.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.repository.SuggestedUserRepository
import javax.inject.Inject

class SuggestedUserRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
) : SuggestedUserRepository {

    /**
     * Age type and gender are sent as their value, or as null when absent. The ID lists pass
     * through unchanged.
     */
    override suspend fun getSuggestedUsers(
        page: Int,
        affinityCategoryIds: List<Int>,
        ageType: AgeType?,
        gender: Gender?,
        brandIds: List<Long>
    ) = elrilinService.getFollowSuggestedUsers(page, affinityCategoryIds, ageType?.value, gender?.value, brandIds)
        .map { it.toModel() }

}

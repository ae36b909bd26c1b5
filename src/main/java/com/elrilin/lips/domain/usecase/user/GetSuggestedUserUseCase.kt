package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.user.SuggestedUser

interface GetSuggestedUserUseCase {
    /**
     * The page argument selects a result page. tags are the affinity category ids and brandIds the
     * brands the user checked; a null ageType or gender leaves that filter out.
     */
    suspend fun getSuggestedUsers(
        page: Int,
        tags: List<Int>,
        ageType: AgeType?,
        gender: Gender?,
        brandIds: List<Int>,
    ): List<SuggestedUser>
}

package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.tag.Tag
import com.elrilin.lips.domain.model.user.User

interface GetSuggestedUserUseCase {
    /**
     * The page argument selects a result page. userFeatures is untyped, so a list of any element
     * type compiles.
     */
    suspend fun getSuggestedUsers(
        page: Int,
        userFeatures: List<*>,
        ageType: AgeType,
        gender: Gender,
        interestTags: List<Tag>
    ): User
}

package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender

/**
 * Result is nullable, so callers must handle null separately from an empty list.
 */
interface GetSuggestedUserUseCase {
  suspend fun getSuggestedUsers(
    limit: Int, tags: List<Int>, ageType: AgeType, gender: Gender, options: List<UserProfileOtherOption>,
  ): List<SuggestedUserModel>?
}

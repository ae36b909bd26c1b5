/*
 * Declares a suspending call that returns interests grouped into lists keyed by their interest
 * type.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest

interface GetUserInterestsUseCase {
  suspend fun getUserInterests(): Map<UserInterestType, List<UserInterest>>
}

/*
 * Fetches interests from the service, converts each one to a model and groups them by type.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.core.data.model.UserInterestDto
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest
import javax.inject.Inject

class GetUserInterestsUseCaseImpl @Inject constructor(
  private val elrilinService: ElrilinService,
) : GetUserInterestsUseCase {

  /**
   * Each list keeps the service's order, and a type with no interests has no key in the map.
   */
  override suspend fun getUserInterests(): Map<UserInterestType, List<UserInterest>> {
    return elrilinService.getInterests()
      .interests
      .map(UserInterestDto::toModel)
      .groupBy(UserInterest::type)
  }

}

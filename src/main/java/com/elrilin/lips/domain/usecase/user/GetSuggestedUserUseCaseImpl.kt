package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.repository.SuggestedUserRepository

class GetSuggestedUserUseCaseImpl(
  private val suggestedUserRepository: SuggestedUserRepository,
) : GetSuggestedUserUseCase {

  /**
   * No validation or defaulting happens here; limit, tags and options reach the repository exactly
   * as given.
   */
  override suspend fun getSuggestedUsers(
    limit: Int, tags: List<Int>, ageType: AgeType, gender: Gender, options: List<UserProfileOtherOption>,
  ) = suggestedUserRepository.getSuggestedUsers(limit, tags, ageType, gender, options)

}

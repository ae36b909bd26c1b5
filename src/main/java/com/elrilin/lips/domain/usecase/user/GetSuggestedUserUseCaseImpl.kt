package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.domain.repository.SuggestedUserRepository
import javax.inject.Inject

class GetSuggestedUserUseCaseImpl @Inject constructor(
  private val suggestedUserRepository: SuggestedUserRepository,
) : GetSuggestedUserUseCase {

  /**
   * No validation or defaulting happens here; page, tags and brands reach the repository exactly
   * as given, the brand ids widened to Long.
   */
  override suspend fun getSuggestedUsers(
    page: Int, tags: List<Int>, ageType: AgeType?, gender: Gender?, brandIds: List<Int>,
  ): List<SuggestedUser> =
    suggestedUserRepository.getSuggestedUsers(page, tags, ageType, gender, brandIds.map { it.toLong() })

}

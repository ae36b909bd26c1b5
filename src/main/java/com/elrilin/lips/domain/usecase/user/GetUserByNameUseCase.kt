package com.elrilin.lips.domain.usecase.user

interface GetUserByNameUseCase {
  /**
   * The return type is non-null, unlike suggested users, so there is no null result to check.
   */
  suspend fun getUserByName(name: String): List<UserSummary>
}

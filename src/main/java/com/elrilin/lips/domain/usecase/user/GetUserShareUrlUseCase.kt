package com.elrilin.lips.domain.usecase.user

interface GetUserShareUrlUseCase {
  /**
   * Return type is a non-null String, so no null check is needed.
   */
  suspend fun getUserShareUrl(id: Long): String
}

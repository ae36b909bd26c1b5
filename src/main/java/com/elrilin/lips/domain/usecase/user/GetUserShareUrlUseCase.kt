package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserShareUrl

interface GetUserShareUrlUseCase {
  /**
   * Return type is non-null, so no null check is needed.
   */
  suspend fun getUserShareUrl(id: Long): UserShareUrl
}

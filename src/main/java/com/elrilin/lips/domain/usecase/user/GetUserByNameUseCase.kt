package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.User

interface GetUserByNameUseCase {
  /**
   * Null when the response holds no user.
   */
  suspend fun getUserByName(name: String): User?
}

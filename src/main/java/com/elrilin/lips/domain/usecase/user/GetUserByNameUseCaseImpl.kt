/*
 * Looks up a user by name by passing the name unchanged to the user repository and returning its
 * result.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class GetUserByNameUseCaseImpl @Inject constructor(
  private val userRepository: UserRepository,
) : GetUserByNameUseCase {

  override suspend fun getUserByName(name: String): User? {
    return userRepository.getUserByName(name)
  }

}

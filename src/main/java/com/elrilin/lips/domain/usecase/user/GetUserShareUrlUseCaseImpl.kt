/*
 * Gets a user's share URL by passing the id to the user repository, with no caching or checks
 * here.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserShareUrl
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class GetUserShareUrlUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : GetUserShareUrlUseCase {
    override suspend fun getUserShareUrl(id: Long): UserShareUrl = userRepository.getUserShareUrl(id)
}

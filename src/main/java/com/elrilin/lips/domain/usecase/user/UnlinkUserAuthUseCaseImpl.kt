/*
 * Removes the auth link for the given user and then reloads the current user, sequencing two
 * repository calls.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.MeRepository
import com.elrilin.lips.domain.repository.UserAuthRepository
import javax.inject.Inject

class UnlinkUserAuthUseCaseImpl @Inject constructor(
    private val userAuthRepository: UserAuthRepository,
    private val meRepository: MeRepository
) : UnlinkUserAuthUseCase {

    override suspend fun unlinkUserAuth(userId: Long) {
        // These calls run in order, so if deleteUserAuth throws, getMe is skipped and the
        // exception reaches the caller.
        userAuthRepository.deleteUserAuth(userId)
        // Reload the current user after the auth link changed
        meRepository.getMe()
    }
}

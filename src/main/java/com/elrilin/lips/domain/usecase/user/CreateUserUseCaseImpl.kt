/*
 * Creates a user via UserRepository, then optionally has DeepLinkRepository send and delete the
 * saved referral id.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserWithToken
import com.elrilin.lips.domain.repository.DeepLinkRepository
import com.elrilin.lips.domain.repository.LocalStorageRepository
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class CreateUserUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val localStorageRepository: LocalStorageRepository,
) : CreateUserUseCase {
    override suspend fun createUser(shouldCreateDeepLink: Boolean): UserWithToken {
        val userWithToken = userRepository.createUser()
        // The referral step runs only after createUser succeeds; if createUser throws, it is
        // skipped.
        if (shouldCreateDeepLink) {
            // If this call throws, the caller never receives userWithToken.
            deepLinkRepository.sendAndDeleteSavedReferralId()
        }
        return userWithToken
    }
}

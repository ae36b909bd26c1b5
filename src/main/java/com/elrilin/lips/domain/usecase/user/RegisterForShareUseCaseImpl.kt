/*
 * Registers for sharing by running a Twitter login with the given credential through the user
 * repository. No separate share-specific call is made here, so registering and logging in happen
 * in one call.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class RegisterForShareUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : RegisterForShareUseCase {
    override suspend fun registerForShare(twitterInfo: LoginOAuthCredential.TwitterLoginAndShare) {
        userRepository.loginWithTwitter(twitterInfo)
    }
}

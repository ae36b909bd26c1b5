/*
 * Performs OAuth login by handing the credential to the injected login repository and returning
 * its UserResponseBody, with no validation or mapping in between.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.repository.LoginRepository
import javax.inject.Inject

class LoginUseCaseImpl @Inject constructor(private val loginRepository: LoginRepository) : LoginUseCase {

    override suspend fun execute(credential : LoginOAuthCredential) : UserResponseBody {
        // Passes the OAuth credential to the repository unchanged.
        return loginRepository.loginWithOAuth(credential)
    }
}

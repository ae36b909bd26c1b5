package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.domain.model.login.LoginOAuthCredential

interface LoginUseCase {
    /**
     * The login response: the user and auth token, or the server's message on failure.
     */
    suspend fun execute(credential : LoginOAuthCredential) : UserResponseBody
}

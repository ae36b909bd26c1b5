package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.login.LoginOAuthCredential

interface LoginUseCase {
    /**
     * The result is untyped Any?, so callers cast it to the expected login result.
     */
    suspend fun execute(credential : LoginOAuthCredential) : Any?
}

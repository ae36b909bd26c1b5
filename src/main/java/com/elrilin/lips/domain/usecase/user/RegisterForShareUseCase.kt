/*
 * Declares the operation that registers a combined Twitter login-and-share credential.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.login.LoginOAuthCredential

interface RegisterForShareUseCase {
    suspend fun registerForShare(twitterInfo: LoginOAuthCredential.TwitterLoginAndShare)
}

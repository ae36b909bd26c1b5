/*
 * Logs in with an OAuth credential by packing its user id, token, secret and provider value into a
 * LoginRequestParam and posting it to the service.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.request.LoginRequestParam
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.repository.LoginRepository
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
) : LoginRepository {
    /**
     * The request arguments are positional, so their order must match the LoginRequestParam
     * constructor. The provider is sent as its value field.
     */
    override suspend fun loginWithOAuth(credential: LoginOAuthCredential) =
        elrilinService.postLogin(
            LoginRequestParam(
                credential.userId,
                credential.token,
                credential.secret,
                credential.provider.value,
            )
        )
}

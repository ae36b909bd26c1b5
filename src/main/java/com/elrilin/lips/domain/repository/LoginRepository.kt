package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.domain.model.login.LoginOAuthCredential

/**
 * ログインリポジトリインターフェース
 */
interface LoginRepository {
    /**
     * Takes a whole OAuth credential object; the response comes back unmapped.
     */
    suspend fun loginWithOAuth(credential: LoginOAuthCredential): UserResponseBody
}

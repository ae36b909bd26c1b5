package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.login.LoginOAuthCredential

/**
 * ログインリポジトリインターフェース
 */
interface LoginRepository {
    /**
     * Takes a whole OAuth credential object; the outcome comes back wrapped in Result.
     */
    suspend fun loginWithOAuth(credential: LoginOAuthCredential): Result<Any>
}

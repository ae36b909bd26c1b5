package com.elrilin.lips.domain.repository

interface UserAuthRepository {
    /**
     * Success may hold null; handle it apart from a failure.
     */
    suspend fun getUserAuth(userId: Long): Result<Any?>
}

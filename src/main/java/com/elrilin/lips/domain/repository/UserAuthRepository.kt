package com.elrilin.lips.domain.repository

interface UserAuthRepository {
    /**
     * Removes the user's link to an outside sign-in; a failure throws.
     */
    suspend fun deleteUserAuth(userId: Long)
}

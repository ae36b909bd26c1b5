package com.elrilin.lips.domain.repository

interface UserPostMediaRepository {
    /**
     * Takes no page; one call returns the list for the user.
     */
    suspend fun getUserPostMedia(userId: Long): Result<List<Any>>
}

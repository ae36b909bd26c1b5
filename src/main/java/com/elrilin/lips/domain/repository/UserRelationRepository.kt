package com.elrilin.lips.domain.repository

interface UserRelationRepository {
    suspend fun blockUser(userId: Long)
    /**
     * Each call has its undo call; none returns data, and a failure throws.
     */
    suspend fun followUser(userId: Long)
    suspend fun unblockUser(userId: Long)
    suspend fun unfollowUser(userId: Long)
    suspend fun unwatchUser(userId: Long)
    suspend fun watchUser(userId: Long)
}

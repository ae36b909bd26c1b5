package com.elrilin.lips.domain.repository

interface UserRelationRepository {
    suspend fun blockUser(userId: Long): Result<Unit>
    /**
     * follow and unfollow return a nullable Long on success; the other calls return no data.
     */
    suspend fun followUser(userId: Long): Result<Long?>
    suspend fun unblockUser(userId: Long): Result<Unit>
    suspend fun unfollowUser(userId: Long): Result<Long?>
    suspend fun unwatchUser(userId: Long): Result<Unit>
    suspend fun watchUser(userId: Long): Result<Unit>
}

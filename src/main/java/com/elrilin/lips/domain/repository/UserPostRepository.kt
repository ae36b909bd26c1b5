package com.elrilin.lips.domain.repository

interface UserPostRepository {
    suspend fun getUserPosts(userId: Long): Result<List<Any>>
    
    /**
     * Returns a single object, unlike getUserPosts, which returns a list.
     */
    suspend fun getUserPostsPage(userId: Long): Result<Any>
    
    suspend fun getRankingsUserPrizes(userId: Long): Result<Any>
    
    suspend fun getUserPinnedPosts(userId: Long): Result<List<Any>>
}

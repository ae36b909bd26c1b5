package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.post.UserRankingPrizes
import com.elrilin.lips.domain.model.user.post.FetchedPinnedPosts

interface UserPostRepository {
    suspend fun pinUserPost(postId: Long): FetchedPinnedPosts
    
    /**
     * Returns the pinned posts left after unpinning, as pinUserPost does after pinning.
     */
    suspend fun unpinUserPost(postId: Long): FetchedPinnedPosts
    
    suspend fun getRankingsUserPrizes(userId: Long): UserRankingPrizes
    
    suspend fun getUserPinnedPosts(userId: Long): FetchedPinnedPosts
}

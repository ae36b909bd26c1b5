package com.elrilin.lips.domain.repository

/**
 * コメントのリポジトリインターフェース
 */
interface CommentRepository {
    /**
     * Likes are set and removed by comment ID, not by post ID.
     */
    suspend fun likeComment(commentId: Long)
    
    suspend fun unlikeComment(commentId: Long)
}

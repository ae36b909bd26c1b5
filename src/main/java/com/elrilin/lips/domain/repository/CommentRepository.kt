package com.elrilin.lips.domain.repository

/**
 * コメントのリポジトリインターフェース
 */
interface CommentRepository {
    /**
     * Replies are fetched by comment ID, not by post ID.
     */
    suspend fun getCommentReplies(commentId: Long): Result<List<Any>>
    
    suspend fun deleteComment(commentId: Long): Result<Unit>
}

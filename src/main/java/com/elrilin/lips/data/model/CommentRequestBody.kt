package com.elrilin.lips.data.model

/**
 * Body of POST api/comments. A reply names the comment it answers and the thread's first comment.
 */
data class CommentRequestBody(
    val postId: Long,
    val content: String,
    val commentId: Long? = null,
    val parentCommentId: Long? = null,
)

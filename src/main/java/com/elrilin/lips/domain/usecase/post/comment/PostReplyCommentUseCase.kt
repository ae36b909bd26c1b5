/*
 * Contract for posting a reply, identified by comment, parent comment and post IDs.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.model.post.Comment

interface PostReplyCommentUseCase {
    suspend operator fun invoke(
        commentId: Long,
        content: String,
        parentId: Long,
        postId: Long
    ): Result<Comment>
}

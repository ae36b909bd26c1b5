/*
 * Sends a reply through the post repository and wraps the outcome in a Result.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class PostReplyCommentUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : PostReplyCommentUseCase {
    override suspend operator fun invoke(
        commentId: Long,
        content: String,
        parentId: Long,
        postId: Long
    ) = runCatching {
        // Arguments are passed by name in a different order, and parentId becomes parentCommentId,
        // so the names must stay matched if the repository signature changes.
        postRepository.replyComment(
            postId = postId,
            content = content,
            commentId = commentId,
            parentCommentId = parentId
        )
    }
}

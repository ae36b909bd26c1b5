/*
 * Sets a comment's like state through the comment repository, not the post repository that post
 * likes use.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.CommentRepository
import javax.inject.Inject

internal class ToggleLikeCommentUseCaseImpl @Inject constructor(
    private val repository: CommentRepository
) : ToggleLikeCommentUseCase {
    /**
     * The flag picks like or unlike, and errors are not caught and reach the caller.
     */
    override suspend operator fun invoke(commentId: Long, like: Boolean) {
        if (like) {
            repository.likeComment(commentId)
        } else {
            repository.unlikeComment(commentId)
        }
    }
}

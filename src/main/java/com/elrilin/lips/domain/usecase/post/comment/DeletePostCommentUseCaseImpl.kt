/*
 * Deletes a comment through the post repository.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class DeletePostCommentUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : DeletePostCommentUseCase {
    /**
     * Unit discards the repository's return value, and any thrown error, including cancellation,
     * becomes a failure.
     */
    override suspend fun invoke(commentId: Long) = runCatching { postRepository.deleteComment(commentId); Unit }
}

/*
 * Loads one comment from the post repository.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class GetPostCommentUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : GetPostCommentUseCase {
    /**
     * Any exception the repository throws, including cancellation, is returned as a failure
     * instead of being thrown.
     */
    override suspend operator fun invoke(commentId: Long) = runCatching { postRepository.getComment(commentId) }
}

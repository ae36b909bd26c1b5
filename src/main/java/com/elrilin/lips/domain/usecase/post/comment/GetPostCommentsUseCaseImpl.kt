/*
 * Fetches a page of comments for a post from the post repository.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class GetPostCommentsUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : GetPostCommentsUseCase {
    /**
     * The cursor is passed to the repository unchanged, and errors come back as a failed Result.
     */
    override suspend operator fun invoke(postId: Long, cursor: String) =
        runCatching { postRepository.getComments(postId, cursor) }
}

/*
 * Loads a post from the post repository, with no cache or refresh options.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class GetPostUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : GetPostUseCase {
    /**
     * Thrown errors are returned as a failed Result.
     */
    override suspend operator fun invoke(postId: Long) = runCatching { postRepository.getPost(postId) }
}

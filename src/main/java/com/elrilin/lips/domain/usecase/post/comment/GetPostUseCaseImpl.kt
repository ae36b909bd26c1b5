package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.repository.PostRepository

internal class GetPostUseCaseImpl(
    private val postRepository: PostRepository
) : GetPostUseCase {
    /**
     * Returns a one-time snapshot. ObservePostUseCase exposes later changes as a Flow.
     */
    override suspend operator fun invoke(postId: Long) = runCatching { postRepository.getPost(postId) }
}

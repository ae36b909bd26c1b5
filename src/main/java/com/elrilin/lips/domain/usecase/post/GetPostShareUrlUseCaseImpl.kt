package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository

internal class GetPostShareUrlUseCaseImpl(
    private val postRepository: PostRepository,
) : GetPostShareUrlUseCase {
    /**
     * Delegates straight to the repository on every call. Nothing is cached at this level.
     */
    override suspend fun invoke(postId: Long) = postRepository.getPostShareUrl(postId)
}

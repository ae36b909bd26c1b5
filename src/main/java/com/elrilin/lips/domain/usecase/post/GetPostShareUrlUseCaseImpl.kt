package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class GetPostShareUrlUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository,
) : GetPostShareUrlUseCase {
    /**
     * Delegates straight to the repository on every call. Nothing is cached at this level.
     */
    override suspend fun invoke(postId: Long) = postRepository.getPostShareUrl(postId)
}

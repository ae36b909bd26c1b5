package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

internal class GetPostShareUrlUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository,
) : GetPostShareUrlUseCase {
    /**
     * Delegates to the repository on every call and gives the URL as text. Nothing is cached at
     * this level. A cancellation is rethrown, not returned as a failure.
     */
    override suspend fun invoke(postId: Long) = runCatching { postRepository.getPostShareUrl(postId).url.toString() }
        .onFailure { if (it is CancellationException) throw it }
}

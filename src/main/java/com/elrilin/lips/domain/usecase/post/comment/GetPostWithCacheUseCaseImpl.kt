/*
 * Loads a post through the repository's cached lookup and wraps the outcome in a Result.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class GetPostWithCacheUseCaseImpl @Inject constructor(
    private val postRepository: PostRepository
) : GetPostWithCacheUseCase {
    /**
     * The false default for refresh is declared on the interface, not here; the callback is handed
     * to the repository as onCached, and whether it runs is up to the repository.
     */
    override suspend operator fun invoke(
        postId: Long,
        type: PostsType,
        refresh: Boolean,
        callback: (Post) -> Unit
    ) = runCatching {
        postRepository.getPostWithCache(
            postId = postId,
            type = type,
            forceRefresh = refresh,
            onCached = callback
        )
    }
}

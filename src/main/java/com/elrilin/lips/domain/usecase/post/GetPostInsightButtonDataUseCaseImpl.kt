/*
 * Looks up insight button data for one post through the post repository.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

internal class GetPostInsightButtonDataUseCaseImpl @Inject constructor(
    private val repository: PostRepository,
) : GetPostInsightButtonDataUseCase {
    /**
     * The pair's first value echoes the given ID, and repository errors are not caught here.
     */
    override suspend fun getPostInsightButtonData(postId: Long) =
        Pair(postId, repository.getPostInsightButtonData(postId))
}

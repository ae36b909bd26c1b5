/*
 * Passes the movie tab's first-post request straight to PostListItemRepository; repository
 * failures reach the caller unchanged.
 */
package com.elrilin.lips.domain.usecase.movie

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetMovieTabFirstPostUseCaseImpl @Inject constructor(
    private val repository: PostListItemRepository,
) : GetMovieTabFirstPostUseCase {
    override suspend fun execute(): Post = repository.getMovieTabFirstPost()
}

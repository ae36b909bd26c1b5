package com.elrilin.lips.domain.usecase.movie

import com.elrilin.lips.domain.model.post.Post

/**
 * Loads the post the movie tab opens with.
 */
interface GetMovieTabFirstPostUseCase {
    suspend fun execute(): Post
}

package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.post.Post

interface GetRecommendedMoviePostListUseCase {
    /**
     * page selects the result page of recommended movie posts.
     */
    suspend fun execute(page: Int): List<Post>
}

package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostListItemRepository

class GetRecommendedMoviePostListUseCaseImpl(private val repository: PostListItemRepository) :
    GetRecommendedMoviePostListUseCase {

    override suspend fun execute(page: Int): Any {
        // Delegates to the repository's recommended movie posts and passes page through.
        return repository.getRecommendMoviePostList(page = page)
    }
}

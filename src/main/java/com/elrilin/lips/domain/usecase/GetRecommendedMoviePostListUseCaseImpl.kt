package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetRecommendedMoviePostListUseCaseImpl @Inject constructor(private val repository: PostListItemRepository) :
    GetRecommendedMoviePostListUseCase {

    override suspend fun execute(page: Int): List<Post> {
        // Delegates to the repository's recommended movie listing and passes page through.
        return repository.getRecommendMoviePostList(page = page)
    }
}

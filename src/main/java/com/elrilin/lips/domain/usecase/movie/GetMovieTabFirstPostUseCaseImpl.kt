package com.elrilin.lips.domain.usecase.movie

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostListItemRepository

class GetMovieTabFirstPostUseCaseImpl(
    private val repository: PostListItemRepository,
) : GetMovieTabFirstPostUseCase {
    override suspend fun execute(): Post = repository.getMovieTabFirstPost()
}

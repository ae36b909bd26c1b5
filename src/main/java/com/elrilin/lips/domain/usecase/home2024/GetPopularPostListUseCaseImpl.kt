package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.domain.repository.PostListItemRepository

class GetPopularPostListUseCaseImpl(
    private val repository: PostListItemRepository,
) : GetPopularPostListUseCase {
    /**
     * The keyword passes through unchanged and runs in the caller's coroutine context.
     */
    override suspend fun loadPopularPosts(keyword: String): Any? = repository.popular(keyword)
}

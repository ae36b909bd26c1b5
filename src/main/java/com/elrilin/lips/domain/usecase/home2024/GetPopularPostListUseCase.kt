package com.elrilin.lips.domain.usecase.home2024

interface GetPopularPostListUseCase {
    /**
     * The result type is Any?, so callers must cast or check it.
     */
    suspend fun loadPopularPosts(keyword: String): Any?
}

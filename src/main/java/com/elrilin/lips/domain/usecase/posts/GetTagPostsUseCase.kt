package com.elrilin.lips.domain.usecase.posts

interface GetTagPostsUseCase {
    /**
     * Suspends and returns Any?, so callers cast the result.
     */
    suspend fun getTagPosts(tagId: Long, page: Int) : Any?
}

package com.elrilin.lips.domain.usecase.posts

interface GetRelatedPostsUseCase {
    /**
     * Suspends and returns Any?. page selects the page for postId.
     */
    suspend fun getRelatedPosts(postId: Long, page: Int) : Any?
}

package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.Post

interface GetRelatedPostsUseCase {
    /**
     * Suspends and returns the posts related to postId. page selects the page.
     */
    suspend fun getRelatedPosts(postId: Long, page: Int) : List<Post>
}

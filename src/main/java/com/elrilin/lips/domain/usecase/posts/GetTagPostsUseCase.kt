package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.Post

interface GetTagPostsUseCase {
    /**
     * Suspends and returns the posts of the tag's page.
     */
    suspend fun getTagPosts(tagId: Long, page: Int) : List<Post>
}

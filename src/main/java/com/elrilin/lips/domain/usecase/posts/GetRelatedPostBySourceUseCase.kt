package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post

interface GetRelatedPostBySourceUseCase {
    /**
     * Suspends and returns the posts related to sourceId. page selects the page.
     */
    suspend fun getRelatedPostBySource(sourceId: Long, type: PostsType, page: Int) : List<Post>
}

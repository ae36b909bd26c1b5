package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType

interface GetRelatedPostBySourceUseCase {
    /**
     * Suspends and returns Any?. page selects the page for sourceId.
     */
    suspend fun getRelatedPostBySource(sourceId: Long, type: PostsType, page: Int) : Any?
}

package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType

interface GetPostsUseCase {
    /**
     * params is untyped and passed on as is. The result is Any?.
     */
    suspend fun getPosts(type: PostsType, page: Int, params: Map<*, *>) : Any?
}

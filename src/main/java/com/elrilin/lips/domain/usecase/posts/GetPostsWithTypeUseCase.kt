package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType

interface GetPostsWithTypeUseCase {
    /**
     * typeKey travels alongside type. The result is Any?.
     */
    suspend fun getPostsWithType(type: PostsType, page: Int, typeKey: String, params: Map<*, *>) : Any?
}

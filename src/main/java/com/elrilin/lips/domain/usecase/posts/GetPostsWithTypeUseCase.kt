package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post

interface GetPostsWithTypeUseCase {
    /**
     * typeKey travels alongside type, as the timestamp cursor of the next page.
     */
    suspend fun getPostsWithType(type: PostsType, page: Int, typeKey: String, params: Map<String, String>) : List<Post>
}

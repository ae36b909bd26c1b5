package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post

interface GetPostsUseCase {
    /**
     * params is passed on as is; the posts of the page come back as a list.
     */
    suspend fun getPosts(type: PostsType, page: Int, params: Map<String, String>) : List<Post>
}

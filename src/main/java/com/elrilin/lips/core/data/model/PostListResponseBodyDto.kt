/*
 * Unwraps a post list response body into domain Post models, one per DTO.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.Post

data class PostListResponseBodyDto(
    val posts: List<PostDto>,
) {
    fun toPostModels(): List<Post> =
        posts.map { it.toModel() }
}

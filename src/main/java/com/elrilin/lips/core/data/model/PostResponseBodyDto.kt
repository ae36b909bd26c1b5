/*
 * Unwraps the single post in a response body into its domain model.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.Post

data class PostResponseBodyDto(
    val post: PostDto,
) {
    fun toPostModel() = post.toModel()
}

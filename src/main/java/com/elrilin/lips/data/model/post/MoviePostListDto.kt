package com.elrilin.lips.data.model.post

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.domain.model.post.Post

/**
 * Response of api/movie_tab_post: the movie posts the movie tab opens with.
 */
data class MoviePostListDto(
    val posts: List<PostDto> = emptyList(),
) {
    /**
     * The post the movie tab opens with, the first of the list; an empty list throws
     * NoSuchElementException.
     */
    fun toModel(): Post = posts.first().toModel()
}

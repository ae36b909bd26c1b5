package com.elrilin.lips.data.model.post

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.domain.model.post.PagingPostList

/**
 * One page of the discovery list: posts, then movie posts, and the token of the next page.
 */
data class PagingPostListDto(
    val posts: List<Item> = emptyList(),
    val moviePosts: List<Item> = emptyList(),
    val chainToken: String? = null,
) {
    data class Item(
        val item: PostDto,
    )

    fun toModel(): PagingPostList = PagingPostList(
        postList = posts.map { it.item.toModel().toPostForList() },
        movieList = moviePosts.map { it.item.toModel().toPostForList() },
        chainToken = chainToken,
    )
}

package com.elrilin.lips.data.model.post

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.post.PostListItems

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

    fun toModel(): PostListItems = PostListItems(
        cursor = chainToken,
        posts = (posts + moviePosts).map { PostListItem.PostListPostItem(it.item.toModel()) },
    )
}

package com.elrilin.lips.data.model.user.pinnedposts

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.domain.model.user.post.FetchedPinnedPosts

/**
 * Response of GET api/user_pinned_posts: the user's pinned posts in order.
 */
data class FetchedPinnedPostsDto(
    val posts: List<PostDto> = emptyList(),
) {
    fun toModel(): FetchedPinnedPosts = FetchedPinnedPosts(posts = posts.map { it.toModel() })
}

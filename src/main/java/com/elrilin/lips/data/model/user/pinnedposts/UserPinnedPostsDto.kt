package com.elrilin.lips.data.model.user.pinnedposts

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.domain.model.user.post.FetchedPinnedPosts

/**
 * Response of pinning or unpinning a post: the pinned posts as they are now.
 */
data class UserPinnedPostsDto(
    val posts: List<PostDto> = emptyList(),
) {
    fun toModel(): FetchedPinnedPosts = FetchedPinnedPosts(posts = posts.map { it.toModel() })
}

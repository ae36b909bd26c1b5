package com.elrilin.lips.domain.model.user.post

import com.elrilin.lips.domain.model.post.Post

/**
 * The posts a user pinned to their profile; empty for other users.
 */
data class FetchedPinnedPosts(
    val posts: List<Post> = emptyList(),
)

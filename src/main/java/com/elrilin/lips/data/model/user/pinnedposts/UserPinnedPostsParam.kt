package com.elrilin.lips.data.model.user.pinnedposts

/**
 * Body of POST and DELETE api/user_pinned_posts: the post to pin or unpin.
 */
data class UserPinnedPostsParam(
    val post: PostParam,
) {
    data class PostParam(
        val postId: Long,
    )
}

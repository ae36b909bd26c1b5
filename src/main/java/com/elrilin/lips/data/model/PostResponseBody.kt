package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.PostDto

/**
 * Response of api/posts/{post_id} and api/posts/draft; post is null when there is none.
 */
data class PostResponseBody(
    val post: PostDto? = null,
)

package com.elrilin.lips.data.model

/**
 * Body of POST api/posts and PUT api/posts/nil.
 */
data class PostRequestBody(
    val post: PostRequestItem,
)

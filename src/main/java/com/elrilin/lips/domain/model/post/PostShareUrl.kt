package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * The URL to share a post, with the token that credits the sharer (null when there is none).
 */
data class PostShareUrl(
    val url: LipsWebUri,
    val token: String?,
)

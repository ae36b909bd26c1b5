package com.elrilin.lips.domain.model.user

import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * The URL to share a profile, with the token that credits the sharer (null when there is none).
 */
data class UserShareUrl(
    val shareUrl: LipsWebUri,
    val token: String?,
)

package com.elrilin.lips.domain.model.user

import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * The URL to share a profile, with the token that credits the sharer (null when there is none).
 */
data class UserShareUrl(
    val shareUrl: LipsWebUri,
    val token: String?,
) {
    /** The URL as text, as the share sheet sends it: without the sharer's auth_token. */
    val url: String
        get() = shareUrl.toUrlStringNoToken()
}

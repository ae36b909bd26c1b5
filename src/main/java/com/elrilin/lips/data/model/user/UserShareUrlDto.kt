package com.elrilin.lips.data.model.user

import android.net.Uri
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.UserShareUrl

/**
 * Response of api/users/{user_id}/share_url: the profile url to share and its token.
 */
data class UserShareUrlDto(
    val shareUrl: String,
    val token: String? = null,
) {
    fun toModel(): UserShareUrl = UserShareUrl(LipsWebUri(Uri.parse(shareUrl)), token)
}

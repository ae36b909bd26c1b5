package com.elrilin.lips.data.model.post

import android.net.Uri
import com.elrilin.lips.domain.model.post.PostShareUrl
import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * Response of api/posts/{post_id}/share_url: the url to share and the token it carries.
 */
data class PostShareUrlDto(
    val shareUrl: String,
    val token: String? = null,
) {
    fun toModel(): PostShareUrl = PostShareUrl(LipsWebUri(Uri.parse(shareUrl)), token)
}

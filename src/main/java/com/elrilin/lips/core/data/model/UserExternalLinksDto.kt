/*
 * Carries optional link strings for twitter, instagram, youtube, tiktok and website, and toModel
 * passes each one through unchanged, nulls included, in that order.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.user.UserExternalLinks

data class UserExternalLinksDto(
    val twitter: String? = null,
    val instagram: String? = null,
    val youtube: String? = null,
    val tiktok: String? = null,
    val website: String? = null
) {
    fun toModel() = UserExternalLinks(
        twitter,
        instagram,
        youtube,
        tiktok,
        website
    )
}

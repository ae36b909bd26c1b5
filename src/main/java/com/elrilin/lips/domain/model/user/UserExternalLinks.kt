package com.elrilin.lips.domain.model.user

/**
 * The user's own links to social services and a web site.
 */
data class UserExternalLinks(
    val twitter: String? = null,
    val instagram: String? = null,
    val youtube: String? = null,
    val tiktok: String? = null,
    val website: String? = null,
) {
    fun isEmpty(): Boolean = listOfNotNull(twitter, instagram, youtube, tiktok, website).all { it.isBlank() }
}

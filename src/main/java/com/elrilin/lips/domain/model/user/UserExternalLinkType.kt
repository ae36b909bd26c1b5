package com.elrilin.lips.domain.model.user

/**
 * A service a user can link to their profile; key is the API value.
 */
enum class UserExternalLinkType(val key: String) {
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    YOUTUBE("youtube"),
    TIKTOK("tiktok"),
    WEBSITE("website"),
}

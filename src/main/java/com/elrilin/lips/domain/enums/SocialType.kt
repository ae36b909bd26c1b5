package com.elrilin.lips.domain.enums

/**
 * A social service a medium or a profile link comes from; value is the API string.
 */
enum class SocialType(val value: String) {
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    FACEBOOK("facebook"),
}

package com.elrilin.lips.domain.enums

/**
 * The provider the user signed up with; an unknown string reads as NONE. title is the provider's
 * name as the settings and unlink screens show it.
 */
enum class LoginType(val value: String, val title: String) {
    NONE("", ""),
    EMAIL("email", "Email"),
    TWITTER("twitter", "X (Twitter)"),
    FACEBOOK("facebook", "Facebook"),
    LINE("line", "LINE"),
    APPLE("apple", "Apple");

    companion object {
        fun fromValue(value: String): LoginType = entries.firstOrNull { it.value == value } ?: NONE
    }
}

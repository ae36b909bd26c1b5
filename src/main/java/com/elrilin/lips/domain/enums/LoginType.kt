package com.elrilin.lips.domain.enums

/**
 * The provider the user signed up with; an unknown string reads as NONE.
 */
enum class LoginType(val value: String) {
    NONE(""),
    EMAIL("email"),
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    LINE("line"),
    APPLE("apple");

    companion object {
        fun fromValue(value: String): LoginType = entries.firstOrNull { it.value == value } ?: NONE
    }
}

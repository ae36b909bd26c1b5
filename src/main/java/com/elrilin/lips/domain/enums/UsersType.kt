package com.elrilin.lips.domain.enums

/**
 * The kind of a user list; value is the intent extra and API path value.
 */
enum class UsersType(val value: String) {
    NONE(""),
    FOLLOWINGS("followings"),
    FOLLOWERS("followers"),
    BY_LIKE("by_like"),
    SUGGESTED("suggested"),
    BLOCKINGS("blockings"),
    MUTINGS("mutings"),
    RANKING("ranking");

    companion object {
        fun fromValue(value: String?): UsersType = entries.firstOrNull { it.value == value } ?: NONE
    }
}

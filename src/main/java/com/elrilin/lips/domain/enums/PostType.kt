package com.elrilin.lips.domain.enums

/**
 * The kind of a post; an unknown string reads as NONE.
 */
enum class PostType(val value: String) {
    NONE(""),
    REVIEW("review");

    companion object {
        fun fromValue(value: String?): PostType = entries.firstOrNull { it.value == value } ?: NONE
    }
}

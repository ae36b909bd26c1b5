package com.elrilin.lips.domain.enums

/**
 * A normal post (images) or a movie post (one full-screen movie); value is the API string.
 */
enum class PostFormatType(val value: String) {
    NORMAL_POST("normal_post"),
    MOVIE_POST("movie_post");

    companion object {
        fun fromValue(value: String?): PostFormatType = entries.firstOrNull { it.value == value } ?: NORMAL_POST
    }
}

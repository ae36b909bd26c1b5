package com.elrilin.lips.domain.enums

/**
 * What can be liked; value is the path segment of the like API.
 */
enum class LikeableType(val value: String) {
    POST("posts"),
    COMMENT("comments"),
    CLIP_FOLDER("clip_folders"),
}
